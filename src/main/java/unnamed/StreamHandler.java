/*
 * Declares a payload handler contract. process consumes payload bytes with flags and may throw
 * ParsingException, reset clears the handler's state, and deliver receives a timestamp adjuster,
 * an extractor output and an id generator. Nested types carry named byte blocks, manifests and
 * generated ids. HandlerProvider creates a handler for a track and manifest and returns handlers
 * in a SparseArray.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import android.util.SparseArray;

import java.util.Collections;
import java.util.List;

public interface StreamHandler {

    void process(ParsableByteArray payload, int flags) throws ParsingException;
    void reset();

    void deliver(TimestampAdjuster sink, ExtractorOutput ext, IdGenerator idGen);

    final class NamedBytes {
        public final String type;
        public final byte[] data;

        public NamedBytes(String _type, int _flags, byte[] _data) {
            type = _type;
            data = _data;
        }
    }

    final class IdGenerator {

        public final String prefix;
        public final int initial;
        public final int increment;

        /**
         * While numericId equals Integer.MIN_VALUE, no id has been generated yet.
         */
        public String stringId;
        public int numericId;

        public IdGenerator(int trackId, int _initial, int _increment) {
            // A track id of Integer.MIN_VALUE produces no prefix, so the string ids are plain
            // numbers.
            prefix = trackId != Integer.MIN_VALUE ? trackId + "/" : "";
            initial = _initial;
            increment = _increment;

            numericId = Integer.MIN_VALUE;
            stringId = "";
        }

        public void generateNewId() {
            // The first call yields initial, and each later call adds increment. For example,
            // trackId 3, initial 1 and increment 100 give 3/1, then 3/101.
            numericId = numericId == Integer.MIN_VALUE ? initial : numericId + increment;
            stringId = prefix + numericId;
        }

        public String getStringId() {
            // Both getters throw until the first generateNewId replaces the sentinel.
            if (numericId == Integer.MIN_VALUE) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }

            return stringId;
        }

        public int getIntId() {
            if (numericId == Integer.MIN_VALUE) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }

            return numericId;
        }
    }

    final class Manifest {

        public final String status;
        public final List<NamedBytes> elems;
        public final byte[] data;

        public Manifest(int _flags, String _status, List<NamedBytes> _entries, byte[] _data) {
            status = _status;
            // A null entry list becomes an empty list. A supplied list is wrapped read-only, so
            // later changes to the caller's list still show through.
            elems = _entries == null ? Collections.emptyList() : Collections.unmodifiableList(_entries);
            data = _data;
        }
    }

    interface HandlerProvider {
        StreamHandler createHandler(int trackId, Manifest manifest);
        SparseArray<StreamHandler> getHandlers();
    }
}
