/*
 * Holds the ChipSelectionManager it is constructed with, as a factory type for selectable items.
 */
package app.ui.choice;

public final class ChipSelectionFactory implements SelectableItem.Factory<SelectableItem<Object>> {
    public final ChipSelectionManager selectionManager;

    public ChipSelectionFactory(ChipSelectionManager chipSelectionManager) {
        this.selectionManager = chipSelectionManager;
    }

}
