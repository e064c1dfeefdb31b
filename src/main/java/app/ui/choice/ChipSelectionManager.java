/*
 * Keeps track of which selectable items are checked, by their ids. checkedIds holds the checked
 * ids and itemsById maps ids to items. collectCheckedIds checks an item, first unchecking the item
 * getCheckedId reports. uncheckItem clears one item but can keep the last one checked. checkItem
 * lists the checked ids of a group's children in child order. notifyCheckedChanged hands that list
 * to the chip group's listener through the host.
 */
package app.ui.choice;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionManager<T extends SelectableItem<T>> {
    public SelectionHost host;
    public boolean selectionEnabled;
    public boolean singleSelection;
    public final HashMap itemsById = new HashMap();
    public final HashSet checkedIds = new HashSet();
    public final int getCheckedId() {
        // Returns -1 when selection is off or nothing is checked. Otherwise it returns the first
        // id the set's iterator yields.
        if (!this.selectionEnabled || this.checkedIds.isEmpty()) {
            return -1;
        }
        return ((Number) this.checkedIds.iterator().next()).intValue();
    }

    public final void notifyCheckedChanged() {
        SelectionHost selectionHost = this.host;
        if (selectionHost != null) {
            new HashSet(this.checkedIds);
            com.google.android.material.chip.b_2 chipHost = (com.google.android.material.chip.b_2) selectionHost;
            ChipGroup chipGroup = chipHost.a;
            ChipGroup.d_2 listener = chipGroup.B;
            if (listener != null) {
                // The listener receives the ids of checked children in their view order, not the
                // set's order.
                listener.b(chipGroup, chipGroup.C.checkItem(chipGroup));
            }
        }
    }

    public interface SelectionHost {
    }

    /**
     * Worked case, with selection enabled: if checkedIds is {5} and item 7 is checked, item 5 is
     * unchecked, then 7 is added, giving {7} and a return of true. An id that is already present
     * returns false and changes nothing.
     */
    public final boolean collectCheckedIds(SelectableItem<T> selectableItem) {
        int id = selectableItem.getId();
        if (this.checkedIds.contains(id)) {
            return false;
        }
        int checkedId = getCheckedId();
        // With selection off, getCheckedId gives -1, nothing is looked up and unchecked, and
        // several ids can build up. An item missing from itemsById is also never unchecked here.
        SelectableItem selectableItem2 = (SelectableItem) this.itemsById.get(checkedId);
        if (selectableItem2 != null) {
            // Passing false lets the currently checked item be removed even when it is the only
            // one.
            uncheckItem(selectableItem2, false);
        }
        boolean add = this.checkedIds.add(id);
        if (!selectableItem.isChecked()) {
            selectableItem.setChecked(true);
        }
        return add;
    }

    public final ArrayList checkItem(ViewGroup viewGroup) {
        // Only children that are SelectableItem and whose ids are in the snapshot are listed. Ids
        // with no matching child are left out.
        HashSet set = new HashSet(this.checkedIds);
        ArrayList arrayList = new ArrayList();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            SelectableItem selectableItem = childAt instanceof SelectableItem ? (SelectableItem) childAt : null;
            if (selectableItem != null) {
                if (set.contains(selectableItem.getId())) {
                    arrayList.add(Integer.valueOf(selectableItem.getId()));
                }
            }
        }
        return arrayList;
    }

    /**
     * With checkedIds {3}, uncheckItem(item3, true) re-checks item 3 and returns false. With
     * false, it removes 3 and returns true.
     */
    public final boolean uncheckItem(SelectableItem<T> selectableItem, boolean z) {
        int id = selectableItem.getId();
        if (!this.checkedIds.contains(id)) {
            return false;
        }
        // The last checked item stays checked when a selection is required
        if (z && this.checkedIds.size() == 1 && this.checkedIds.contains(id)) {
            selectableItem.setChecked(true);
            return false;
        }
        boolean remove = this.checkedIds.remove(id);
        // setChecked is called only when the state actually changes.
        if (selectableItem.isChecked()) {
            selectableItem.setChecked(false);
        }
        return remove;
    }

}
