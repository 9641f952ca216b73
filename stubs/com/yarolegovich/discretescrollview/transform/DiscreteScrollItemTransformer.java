// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview): the item transformer.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /** position: the item's distance from the centre in item widths, -1 to 1, 0 at the centre. */
    void transformItem(View item, float position);
}
