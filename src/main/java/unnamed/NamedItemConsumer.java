package unnamed;

import java.util.function.Consumer;

public final class NamedItemConsumer implements Consumer {
	public final int kind;
	public final KeymapActionList target;

	@Override
	public final void accept(final Object arg) {
		// Kind 0 expects KeyAction items and any other kind expects KeyCommand. A mismatched item
		// throws ClassCastException.
		switch(this.kind) {
			case 0: {
				final KeymapActionList list = this.target;
				final KeyAction action = (KeyAction) arg;
				list.add(new KeymapActionItem(action.name(), EnumLabels.labelOf(list.context, action)));
				break;
			}
			default: {
				final KeymapActionList list = this.target;
				final KeyCommand command = (KeyCommand) arg;
				list.add(new KeymapActionItem(command.name(), EnumLabels.labelOf(list.context, command)));
			}
		}

	}

	public NamedItemConsumer(final KeymapActionList mygroup, final int conid) {
		this.kind = conid;
		this.target = mygroup;
	}
}
