package unnamed;

/**
 * Carries only start and end marks, and its type is always DocumentStart.
 */
public final class DocumentStartEvent extends Event {
	 @Override
	 public Type getEventType() {
		 return Event.Type.DocumentStart;
	 }

	 public DocumentStartEvent(Mark startMark, Mark endMark) {
		 super(startMark, endMark);
	 }
}
