/*
 * Has no body: reads and writes report zero bytes, and toString wraps the parent's text in a
 * labeled bracket.
 */
package unnamed;

/** Response to a TRANS_WAIT_NAMED_PIPE transaction, which carries no payload. */
public class NullPipeStream extends Trans2Response {

	public NullPipeStream(final SmbSession server) {
		super(server);
	}

	@Override
	public String toString() {
		return new String(StringBuilderAppends.appendPair(StringBuilders.startWith("TransWaitNamedPipeResponse["), super.toString(), "]"));
	}

  @Override
  public int readBytes(final byte[] dst, final int dstIndex, final int len) {
    return 0;
  }

  @Override
  public int writeBytes(final byte[] src, final int srcIndex, final int len) {
    return 0;
  }




}
