package unnamed;

public interface MessageHandler {
    void handle(Settings3 uid, RequestKey key, MessageContext ctx);
}
