package unnamed;

/**
 * Stand-in for protobuf's MessageLiteOrBuilder as play-services-measurement (not served) names it:
 * marks a message builder.
 */
public interface ProtoMessageContract {
}
