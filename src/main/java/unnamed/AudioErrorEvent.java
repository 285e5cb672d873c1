package unnamed;

public final class AudioErrorEvent implements Runnable {
    public final int kind;
    public final Exception error;
    public final AudioEventListener.Dispatcher listener;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.listener.onAudioCodecError(this.error);
                break;
            default:
                this.listener.listener.onAudioSinkError(this.error);
                break;
        }
    }

    public AudioErrorEvent(AudioEventListener.Dispatcher dispatcher, Exception exc, int i) {
        this.kind = i;
        this.listener = dispatcher;
        this.error = exc;
    }
}
