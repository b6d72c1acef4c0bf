package app.gametest;

import app.gametest2.GameTestInfo;

/**
 * Called by GameTestReportAdapter with the tapped row's item and adapter position.
 */
public abstract interface ReportItemClickListener {
    
    public abstract void onItemClick(GameTestInfo item, int position);
}
