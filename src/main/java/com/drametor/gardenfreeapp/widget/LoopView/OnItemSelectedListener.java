/*
 * Callback LoopView calls after each settle, with an index into its items.
 */
package com.drametor.gardenfreeapp.widget.LoopView;

/**
 * Told the index of the item a LoopView settled on after the user scrolled or tapped it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
