/*
 * Callback that receives the position of a clicked item.
 */
package com.norrirex.fire.fireui.firecallup;

public interface OnItemClickLisenter {
    void onItemClick(int position);
}
