/*
 * Marker type that joins Cloneable with ProtoMessageContract and adds no methods of its own.
 */
package unnamed;

public interface CopyableValue extends Cloneable, ProtoMessageContract {}
