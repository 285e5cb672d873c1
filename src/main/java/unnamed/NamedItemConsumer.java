/*
 * Consumer that turns each enum value it receives into a KeymapActionItem, pairing the constant's
 * name with its label from EnumLabels, and adds the item to the target adapter.
 */
package unnamed;

import java.util.function.Consumer;

public final class NamedItemConsumer implements Consumer {
	public final int kind;
	public final KeymapActionAdapter target;

	@Override
	public final void accept(final Object arg) {
		// Kind 0 expects AppEvent items and any other kind expects ButtonEvent. A mismatched item
		// throws ClassCastException.
		switch(this.kind) {
			case 0: {
				final KeymapActionAdapter list = this.target;
				final AppEvent action = (AppEvent) arg;
				list.add(new KeymapActionItem(action.name(), EnumLabels.labelOf(list.getContext(), action)));
				break;
			}
			default: {
				final KeymapActionAdapter list = this.target;
				final ButtonEvent command = (ButtonEvent) arg;
				list.add(new KeymapActionItem(command.name(), EnumLabels.labelOf(list.getContext(), command)));
			}
		}

	}

	/**
	 * kind decides which enum type accept casts to and stays fixed for this consumer's lifetime.
	 */
	public NamedItemConsumer(final KeymapActionAdapter target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
}
