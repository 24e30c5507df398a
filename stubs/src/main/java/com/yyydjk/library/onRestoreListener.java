// Stand-in for the DropDownMenu fork com.yyydjk.library (not served by any registry): a popup that
// reverts its unconfirmed choices when the menu closes without saving.
package com.yyydjk.library;

public interface onRestoreListener {
    void restore();
}
