// Stand-in for the App Inventor component runtime's SpaceView: a blank View on its form.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SpaceView extends View implements Component {
    public SpaceView(Form container) {
        super(container);
        container.layout.addView(this, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /** The height in pixels. */
    public void Height(int height) {
        getLayoutParams().height = height;
        requestLayout();
    }
}
