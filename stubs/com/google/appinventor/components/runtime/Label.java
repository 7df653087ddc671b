// Stand-in for the App Inventor component runtime's Label: a TextView on its form.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Itself the TextView; App Inventor's Label wraps one instead.
 */
public class Label extends TextView implements Component {
    public Label(Form container) {
        super(container);
        container.layout.addView(this);
    }

    public void Text(String text) {
        setText(text);
    }

    public void FontSize(float size) {
        setTextSize(size);
    }
}
