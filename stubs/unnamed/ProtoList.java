package unnamed;

import java.util.List;

/**
 * Stand-in for protobuf's Internal.ProtobufList as play-services-measurement (not served) carries
 * it: a list that can be frozen, and copied into a changeable one.
 */
public interface ProtoList extends List<Object> {
    boolean isModifiable();

    void makeImmutable();

    ProtoList mutableCopyWithCapacity(int capacity);
}
