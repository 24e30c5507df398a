// Stand-in for AlertView (not served by any registry): reports the tapped button; cancel is -1.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
