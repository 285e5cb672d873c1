package unnamed;

import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

/**
 * A subtitle output buffer that goes back to the decoder that made it when released.
 */
public final class OwnedOutputBuffer extends SubtitleOutputBuffer {
    public final OutputBuffer.Owner<SubtitleOutputBuffer> owner;

    public OwnedOutputBuffer(OutputBuffer.Owner<SubtitleOutputBuffer> owner) {
        this.owner = owner;
    }

    @Override
    public void release() {
        owner.releaseOutputBuffer(this);
    }
}
