package app.gametest;

import app.gametest2.GameTestInfo;

/**
 * Called by GameTestListAdapter with the tapped row's item and adapter position.
 */
public abstract interface ListItemClickListener {
    
    public abstract void onItemClick(GameTestInfo item, int position);
}
