package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder {

	public final ByteArrayOutputStream bytes;

	public final DataOutputStream dataStream;

	public final byte[] encode(final EventMessage eventMessage) {
		bytes.reset();

		try {
			dataStream.writeBytes(eventMessage.schemeIdUri);
			dataStream.writeByte('\u0000');
			String value = eventMessage.value;
			dataStream.writeBytes(value == null ? "" : value);
			dataStream.writeByte('\u0000');
			dataStream.writeLong(eventMessage.durationMs);
			dataStream.writeLong(eventMessage.id);
			dataStream.write(eventMessage.messageData);
			dataStream.flush();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		return bytes.toByteArray();
	}

	public EventMessageEncoder() {
		final var INITIAL_EVENT_SIZE = 512;
		this.bytes = new ByteArrayOutputStream(INITIAL_EVENT_SIZE);
		this.dataStream = new DataOutputStream(bytes);
	}
}
