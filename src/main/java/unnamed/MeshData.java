/*
 * Pairs a primitive group with a mesh group and integer flags. indexed records whether both refer
 * to the same group object. Each Primitive checks at construction that its texture-coordinate and
 * position arrays agree in size.
 */
package unnamed;

/**
 * Holds mesh data and metadata.
 */
public final class MeshData {
    public final PrimitiveGroup primitives;
    public final PrimitiveGroup mesh;
    public final int flags;
    /**
     * Whether or not the primitives match the mesh.
     */
    public final boolean indexed;

    public MeshData(PrimitiveGroup primitives, PrimitiveGroup mesh, int flags) {
        this.primitives = primitives;
        this.mesh = mesh;
        this.flags = flags;
        // Reference equality only: two distinct groups with equal contents still give false.
        this.indexed = primitives == mesh;
    }

    public MeshData(PrimitiveGroup primitives, int flags) {
        this.primitives = primitives;
        this.mesh = primitives;
        this.flags = flags;
        this.indexed = true;
    }

    public static final class PrimitiveGroup {
        public final Primitive[] primitives;

        public PrimitiveGroup(Primitive... primitives) {
            this.primitives = primitives;
        }
    }

    public static final class Primitive {
        public final int id;
        public final float[] texCoords;
        public final float[] positions;
        public final int count;

        public Primitive(int id, float[] texCoords, float[] positions, int count) {
            this.id = id;
            // Requires texCoords.length × 2 to equal positions.length × 3, for example lengths 6
            // and 4. Widening to long keeps the products from overflowing int.
            Preconditions.checkArgument(texCoords.length * 2L == positions.length * 3L);
            this.texCoords = texCoords;
            this.positions = positions;
            this.count = count;
        }
    }
}
