/*
 * Tracks at most two registered serving cells, a primary and a secondary, and reports when they
 * change. onRegisteredCellInfoUpdate receives the registered CellInfo list from the periodic cell
 * updater. updateCellHolders compares each entry with the held cells through hasChanged, then
 * either appends the new signal to an unchanged holder or hands the holder over to a new cell.
 * Each holder that starts or stops being tracked is recorded as an asActive or asInactive
 * snapshot, and a non-empty batch goes to config.vigo.triggerNetworkUpdate. getRegisteredCells
 * reads the same two fields under the same lock.
 */
package vigo.sdk;

import android.os.Build;
import android.telephony.CellInfo;

import java.util.ArrayList;
import java.util.List;

class VigoCellUpdateHandler {
    /**
     * Replaced only by reset or inside the synchronized update path. secondary is set only while
     * primary is set, and clearing primary also clears secondary.
     */
    private VigoRegisteredCellHolder primary = null;
    private VigoRegisteredCellHolder secondary = null;

    void reset() {
        primary = null;
        secondary = null;
    }

    /**
     * Returns active snapshots, primary first. Testing secondary before primary relies on a
     * secondary never being held without a primary. The list is empty when nothing is tracked.
     */
    synchronized List<VigoRegisteredCellHolder> getRegisteredCells() {
        List<VigoRegisteredCellHolder> cells = new ArrayList<>();
        if (secondary != null) {
            cells.add(primary.asActive());
            cells.add(secondary.asActive());
        } else {
            if (primary != null) {
                cells.add(primary.asActive());
            }
        }
        return cells;
    }

    /**
     * Publishes only when at least one holder started or stopped being tracked, so a poll in which
     * both cells merely got new signal readings sends nothing.
     */
    synchronized void onRegisteredCellInfoUpdate(List<CellInfo> cells){
        List<VigoRegisteredCellHolder> cellsToUpdate = updateCellHolders(cells);
        if (!cellsToUpdate.isEmpty()){
            config.vigo.triggerNetworkUpdate(cellsToUpdate);
        }
    }

    private List<VigoRegisteredCellHolder> updateCellHolders(List<CellInfo> cells) {
        {
            for (CellInfo cell:cells){
            }
        }


        List<VigoRegisteredCellHolder> ret = new ArrayList<>();
        // Below API level 18 nothing is tracked and no change is reported.
        if (Build.VERSION.SDK_INT < 18) {
            return ret;
        }
        // Three or more registered cells are ignored, and the held cells stay as they were.
        if (cells.size() > 2) {
            return ret;
        }

        // With no registered cell, both held cells are reported inactive and dropped, primary
        // first.
        if (cells.size() == 0) {
            if (primary!=null) {
                ret.add(primary.asInactive());
                primary = null;
            }
            if (secondary!=null) {
                ret.add(secondary.asInactive());
                secondary = null;
            }
            return ret;
        }

        boolean shouldWeSelectAnything = false;

        if (cells.size() == 1) {
            shouldWeSelectAnything = true;
            CellInfo cell = cells.get(0);
            if (primary == null) {
                // init primary
                primary = new VigoRegisteredCellHolder();
                primary.handover(cell);
                ret.add(primary.asActive());
            } else if (primary.hasChanged(cell)) {
                ret.add(primary.asInactive());

                if (secondary==null){
                    primary.handover(cell);
                    ret.add(primary.asActive());
                } else {

                    // Example: primary A, secondary B, update [B]. A is reported inactive, the B
                    // holder becomes primary with its signal appended, and the batch is [A
                    // inactive, B active]. For a third cell C, the promoted holder is also
                    // reported inactive before it hands over to C.
                    primary = secondary;
                    secondary = null;

                    if (!primary.hasChanged(cell)) {
                        primary.appendSignal(cell);
                    } else {
                        // erase primary
                        ret.add(primary.asInactive());

                        // init primary
                        primary.handover(cell);
                    }
                    ret.add(primary.asActive());
                }
            } else {
                // Same cell as the primary, so only its signal is updated. A held secondary is
                // dropped and reported, and the primary is re-sent as active. With no secondary,
                // nothing is reported.
                primary.appendSignal(cell);

                if (secondary!=null){
                    ret.add(primary.asActive());
                    ret.add(secondary.asInactive());
                    secondary = null;
                }
            }

        }
        // Two registered cells: celldpm is the first entry and cellsbc the second. Matching goes
        // through hasChanged, so a held cell may end up paired with either entry.
        if (cells.size() == 2) {
            shouldWeSelectAnything = true;
            CellInfo celldpm = cells.get(0);
            CellInfo cellsbc = cells.get(1);

            if (primary == null) {
                // init A and B
                primary = new VigoRegisteredCellHolder();
                primary.handover(celldpm);
                secondary = new VigoRegisteredCellHolder();
                secondary.handover(cellsbc);

                ret.add(primary.asActive());
                ret.add(secondary.asActive());
            } else if (primary.hasChanged(celldpm)) {
                // primary is new

                if (primary.hasChanged(cellsbc)) {
                    // both are new
                    ret.add(primary.asInactive());

                    if (secondary == null) {
                        // init secondary
                        primary.handover(celldpm);
                        ret.add(primary.asActive());
                        secondary = new VigoRegisteredCellHolder();
                        secondary.handover(cellsbc);
                        ret.add(secondary.asActive());
                    } else if (secondary.hasChanged(celldpm)) {
                        // new : new : old

                        // init primary
                        primary.handover(celldpm);
                        ret.add(primary.asActive());

                        if (secondary.hasChanged(cellsbc)) {
                            // erase secondary if it's different again
                            ret.add(secondary.asInactive());
                            secondary.handover(cellsbc);
                        } else {
                            secondary.appendSignal(cellsbc);
                        }
                        ret.add(secondary.asActive());
                    } else {
                        // new : old : new
                        primary.handover(cellsbc);
                        ret.add(primary.asActive());
                        secondary.appendSignal(celldpm);
                        ret.add(secondary.asActive());
                    }

                } else {
                    // primary is new, secondary is old
                    primary.appendSignal(cellsbc);
                    // Here the primary matches the second entry and has just taken its signal, so
                    // the secondary is checked against the first entry.
                    if (secondary == null) {
                        // init secondary
                        secondary = new VigoRegisteredCellHolder();
                        secondary.handover(celldpm);
                        ret.add(primary.asActive());
                        ret.add(secondary.asActive());
                    } else if (secondary.hasChanged(celldpm)) {
                        // all three are different
                        ret.add(primary.asActive());

                        ret.add(secondary.asInactive());
                        secondary.handover(celldpm);
                        ret.add(secondary.asActive());
                    } else {
                        // primary and secondary as is
                        secondary.appendSignal(celldpm);
                    }
                }

            } else {
                // primary is old
                primary.appendSignal(celldpm);
                // The primary matches the first entry, so only the secondary can start, change or
                // stay. An unchanged pair yields an empty batch.
                if (secondary == null) {
                    // init secondary
                    secondary = new VigoRegisteredCellHolder();
                    secondary.handover(cellsbc);
                    ret.add(secondary.asActive());
                } else if (secondary.hasChanged(cellsbc)) {
                    // new secondary arrived
                    ret.add(secondary.asInactive());
                    secondary.handover(cellsbc);
                    ret.add(secondary.asActive());
                } else {
                    // staying at old primary and secondary
                    secondary.appendSignal(cellsbc);
                }

            }

        }

        if (shouldWeSelectAnything){
            return ret;
        }
        // default return
        return new ArrayList<>();
    }
}
