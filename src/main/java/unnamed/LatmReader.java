/*
 * Reads LATM/LOAS audio from an MPEG-TS elementary stream and writes the AAC frames it carries to
 * a single audio track. createTracks must run before consume, which steps through four states:
 * find the 0x56 byte, check that the next byte's top three bits are set, read the 13-bit frame
 * length, then buffer the whole frame. parseAudioMuxElement parses each complete frame. It reads a
 * new mux configuration or reuses the stored one, publishes a Format when the AudioSpecificConfig
 * changes, and writes the payload with a timestamp that extends the last packet start. seek clears
 * the sync state, the time and the configuration, so parsing starts again at the next sync.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AacUtil;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;

/** Consumes LATM frames and extracts the enclosed AAC access units. */
public final class LatmReader implements ElementaryStreamReader {

  public final String language;
  public String formatId;
  public TrackOutput output;
  /**
   * Holds one of the STATE_ constants, so a frame split across several packets resumes where the
   * last consume call stopped.
   */
  public int state;
  /**
   * Counts the bytes of the current frame copied so far into sampleBuffer.
   */
  public int bytesRead;

  public final ParsableByteArray sampleBuffer;
  /**
   * Wraps sampleBuffer's backing array so frames are parsed in place, which means it must be reset
   * whenever that array is replaced.
   */
  public final ParsableBitArray bitReader;
  public Format format;
  /**
   * Length of one 1024-sample frame at the current rate, added to timeUs after each stamped
   * sample.
   */
  public long sampleDurationUs;
  public long timeUs;
  /**
   * Second sync byte; its low five bits are the high bits of the frame length.
   */
  public int header;

  public int audioMuxVersionA;

  /**
   * Stays false until a frame carries its own configuration, and while false, frames that reuse a
   * configuration are dropped.
   */
  public boolean hasMuxConfig;
  public int frameLengthType;

  public long otherDataLenBits;
  public boolean hasOtherData;
  public int channelCount;
  public int sampleRate;

  public int numSubframes;
  public int frameSize;
  public String codecs;

  /**
   * The buffer starts at 1024 bytes and grows for larger frames. timeUs holds the no-timestamp
   * value until packetStarted supplies one.
   */
  public LatmReader(String language) {
    this.language = language;
    sampleBuffer = new ParsableByteArray(1024);
    bitReader = new ParsableBitArray(sampleBuffer.getData());
    timeUs = C.TIME_UNSET;
  }

  /**
   * Registers one audio track, and the format id saved here goes into every Format built later.
   */
  @Override
  public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
    formatId = idGenerator.getFormatId();
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  @SuppressWarnings("ReferenceEquality")
  @Override
  public void consume(ParsableByteArray data) throws ParserException {
    // output is set by createTracks, so that call must come first.
    Preconditions.requireNonNullState(output);
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC_1:
          if (data.readUnsignedByte() == 0x56) {
            state = STATE_FINDING_SYNC_2;
          }
          break;
        case STATE_FINDING_SYNC_2:
          int secondByte = data.readUnsignedByte();
          if ((secondByte & 0xE0) == 0xE0) {
            header = secondByte;
            state = STATE_READING_HEADER;
          } else if (secondByte != 0x56) {
            state = STATE_FINDING_SYNC_1;
          }
          break;
        case STATE_READING_HEADER:
          // Joins the header's low five bits with this byte; for example, header 0xE1 and byte
          // 0x20 give (0x01 << 8) | 0x20 = 288 bytes.
          frameSize = (header & ~0xE0) << 8 | data.readUnsignedByte();
          // The buffer only grows when a frame is too large for it, and bitReader is pointed at
          // the new array because it reads the same bytes.
          if (frameSize > sampleBuffer.capacity()) {
            byte[] sampleBufferBytes = sampleBuffer.getData();
            if (sampleBufferBytes.length < frameSize) {
              sampleBufferBytes = new byte[frameSize];
            }
            sampleBuffer.reset(sampleBufferBytes, frameSize);
            bitReader.reset(sampleBuffer.getData());
          }
          bytesRead = 0;
          state = STATE_READING_SAMPLE;
          break;
        case STATE_READING_SAMPLE:
          // Copies no more than the rest of the frame, so bytes after it stay in data for the next
          // sync search.
          int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
          data.readBytes(bitReader.data, bytesRead, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead == frameSize) {
            // Rewinds to the start of the frame before parsing it.
            bitReader.setPosition(0);
            parseAudioMuxElement(bitReader);

            state = STATE_FINDING_SYNC_1;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public void seek() {
    // With hasMuxConfig cleared, frames that reuse a configuration are skipped until a new one
    // arrives, and samples go unstamped until packetStarted gives a time.
    state = STATE_FINDING_SYNC_1;
    timeUs = C.TIME_UNSET;
    hasMuxConfig = false;
  }

  @Override
  public void packetStarted(long timeUs, int flags) {
    // A packet without a timestamp keeps the running time extended from earlier frames.
    if (timeUs != C.TIME_UNSET) {
      this.timeUs = timeUs;
    }
  }

  private void parseAudioMuxElement(ParsableBitArray bitReader) throws ParserException {
    // A clear bit means a new configuration follows; a set bit reuses the stored one.
    boolean useSameStreamMux = bitReader.readBit();
    if (!useSameStreamMux) {
      // A new mux configuration precedes the payload.
      hasMuxConfig = true;
      int audioMuxVersion = bitReader.readBits(1);
      audioMuxVersionA = audioMuxVersion == 1 ? bitReader.readBits(1) : 0;
      if (audioMuxVersionA != 0) {
        throw MalformedStreamException.create(/* message= */ null, /* cause= */ null);
      }
      if (audioMuxVersion == 1) {
        // Version 1 has an extra value here, which is read and discarded.
        readLatmValue(bitReader);
      }
      if (!bitReader.readBit()) {
        throw MalformedStreamException.create(/* message= */ null, /* cause= */ null);
      }
      numSubframes = bitReader.readBits(6);
      // Only a single program with a single layer is supported.
      boolean onlyOneSubframe = bitReader.readBits(4) == 0 && bitReader.readBits(3) == 0;
      if (!onlyOneSubframe) {
        throw MalformedStreamException.create(/* message= */ null, /* cause= */ null);
      }

      Format lastFormat = format;
      if (audioMuxVersion == 0) {
        // Parses the config once to learn its length, then reads it again as raw bits for the
        // initialization data; for example, a 21-bit config fills (21 + 7) / 8 = 3 bytes.
        int startPosition = bitReader.getPosition();
        int ascLen = parseAudioSpecificConfig(bitReader);
        bitReader.setPosition(startPosition);
        byte[] ascBytes = new byte[(ascLen + 7) / 8];
        bitReader.readBits(ascBytes, 0, ascLen);
        Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.setId(formatId);
        formatBuilder.setSampleMimeType("audio/mp4a-latm");
        formatBuilder.setCodecs(codecs);
        formatBuilder.setSampleRate(sampleRate);
        formatBuilder.setChannelCount(channelCount);
        formatBuilder.setInitializationData(Collections.singletonList(ascBytes));
        formatBuilder.setLanguage(language);
        Format format = formatBuilder.build();
        // Publishes a Format only when it differs from the previous one, so a repeated config does
        // not signal the track again.
        if (!format.equals(lastFormat)) {
          this.format = format;
          // One frame holds 1024 samples; at 48000 Hz this is 1024000000 / 48000 = 21333 us after
          // integer division.
          sampleDurationUs = 1024000000L / format.sampleRate;
          output.format(format);
        }
      } else {
        // Version 1 gives the config length in bits, and any bits beyond what the parser used are
        // skipped.
        int otherBytes = (int) readLatmValue(bitReader) - parseAudioSpecificConfig(bitReader);
        bitReader.skipBits(otherBytes);
      }

      frameLengthType = bitReader.readBits(3);
      // Each length type is followed by a field of a different size, which is skipped here; type 2
      // falls to the default and throws.
      switch (frameLengthType) {
        case 0:
          bitReader.skipBits(8);
          break;
        case 1:
          bitReader.skipBits(9);
          break;
        case 3:
        case 4:
        case 5:
          bitReader.skipBits(6);
          break;
        case 6:
        case 7:
          bitReader.skipBits(1);
          break;
        default:
          throw new IllegalStateException();
      }

      hasOtherData = bitReader.readBit();
      otherDataLenBits = 0;
      if (hasOtherData) {
        if (audioMuxVersion == 1) {
          otherDataLenBits = readLatmValue(bitReader);
        } else {
          // Version 0 sends the length in 8-bit chunks, each after a continue flag; for example,
          // flags 1, 0 with bytes 0x01, 0x10 give (1 << 8) + 0x10 = 272 bits.
          boolean otherDataLenEsc;
          do {
            otherDataLenEsc = bitReader.readBit();
            otherDataLenBits = otherDataLenBits << 8;
            otherDataLenBits += bitReader.readBits(8);
          } while (otherDataLenEsc);
        }
      }

      // A set bit means an 8-bit field follows, and it is skipped.
      if (bitReader.readBit()) {
        bitReader.skipBits(8);
      }
    } else if (!hasMuxConfig) {
      // Without a mux configuration the payload cannot be parsed.
      return;
    }

    // These checks also apply to frames that reuse a stored config: only version A 0, a zero
    // subframe field and length type 0 get through.
    if (audioMuxVersionA != 0) {
      throw MalformedStreamException.create(null, null);
    }

    if (numSubframes != 0) {
      throw MalformedStreamException.create(null, null);
    }
    if (frameLengthType != 0) {
      throw MalformedStreamException.create(null, null);
    }

    // The payload length is a run of bytes added up until one is below 255; for example, 255, 255,
    // 10 give 520 bytes.
    int audioMuxLengthBytes = 0;
    int tmp;
    do {
      tmp = bitReader.readBits(8);
      audioMuxLengthBytes += tmp;
    } while (tmp == 255);

    // Byte-aligned payloads are read in place, others are copied to the start of the buffer.
    int bitPosition = bitReader.getPosition();
    if ((bitPosition & 0x7) == 0) {
      sampleBuffer.setPosition(bitPosition >> 3);
    } else {
      bitReader.readBits(sampleBuffer.getData(), 0, audioMuxLengthBytes * 8);
      sampleBuffer.setPosition(0);
    }
    output.sampleData(sampleBuffer, audioMuxLengthBytes);
    // Samples are only stamped once a time is known, and each stamped sample moves timeUs forward
    // by one frame length.
    if (timeUs != C.TIME_UNSET) {
      output.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, audioMuxLengthBytes, 0, null);
      timeUs += sampleDurationUs;
    }

    if (hasOtherData) {
      bitReader.skipBits((int) otherDataLenBits);
    }
  }

  public final int parseAudioSpecificConfig(ParsableBitArray bitReader) throws ParserException {
    // Returns how many bits the config occupied, and stores its codecs, channel count and sample
    // rate.
    int bitsLeft = bitReader.bitsLeft();
    AacUtil.Config audioSpecificConfig = AacUtil.parseAudioSpecificConfig(bitReader, true);
    codecs = audioSpecificConfig.codecs;
    channelCount = audioSpecificConfig.channelCount;
    sampleRate = audioSpecificConfig.sampleRateHz;
    // Measures the config by the bits used; for example, 1000 bits left before and 979 after give
    // 21 bits.
    return bitsLeft - bitReader.bitsLeft();
  }

  /**
   * Consume states, in the order a well-formed frame passes through them.
   */
  private static final int STATE_FINDING_SYNC_1 = 0;
  private static final int STATE_FINDING_SYNC_2 = 1;
  private static final int STATE_READING_HEADER = 2;
  private static final int STATE_READING_SAMPLE = 3;

  /**
   * The first two bits give the byte count minus one; for example, bits 01 read a 16-bit value.
   */
  public static long readLatmValue(ParsableBitArray bitReader) {
    int bytesForValue = bitReader.readBits(2);
    return bitReader.readBits((bytesForValue + 1) * 8);
  }
}
