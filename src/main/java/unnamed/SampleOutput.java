/*
 * Receiver for extracted media samples: a Format is set, sample bytes come in from a
 * ParsableByteArray or a DataReader, and sampleMetadata gives each sample's time, flags, size and
 * offset. CryptoData describes a sample's encryption by mode and a key slice.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.Arrays;

public interface SampleOutput {

	void setFormat(Format format);

	void appendData(ParsableByteArray data, int length);

	final class CryptoData {
		public final int mode;
		public final byte[] key;
		public final int keyOffset;
		public final int keySize;

		public CryptoData(int mode, byte[] key, int keyOffset, int keySize) {
			this.mode = mode;
			// The array is kept as given, so later changes to it also change equals and hashCode.
			this.key = key;
			this.keyOffset = keyOffset;
			this.keySize = keySize;
		}

		/**
		 * Compares key contents with Arrays.equals, so separate arrays with the same bytes count
		 * as equal, and hashCode matches this by using Arrays.hashCode.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (other != null && CryptoData.class == other.getClass()) {
				SampleOutput.CryptoData that = (SampleOutput.CryptoData) other;
				return this.mode == that.mode && this.keyOffset == that.keyOffset && this.keySize == that.keySize && Arrays.equals(this.key, that.key);
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			int result = this.mode;
			result = 31 * result + Arrays.hashCode(this.key);
			result = 31 * result + this.keyOffset;
			result = 31 * result + this.keySize;
			return result;
		}
	}

	int readSample(DataReader dataReader, int size, boolean allowEndOfInput) throws IOException;

	int readSampleOffset(DataReader dataReader, int size, boolean allowEndOfInput, int offset) throws IOException;

	void appendDataSlice(ParsableByteArray dataSlice, int size, int offset);

	void sampleMetadata(long sampleTimeUs, int bufferFlags, int size, int offset, CryptoData cryptoData);
}
