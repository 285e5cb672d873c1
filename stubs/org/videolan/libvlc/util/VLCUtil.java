// Stand-in for libvlc-android's org.videolan.libvlc.util.VLCUtil (the served AAR needs native
// libraries that can't load here): the machine specs VlcPlayer reads, from this JVM's runtime.
package org.videolan.libvlc.util;

public final class VLCUtil {
    private VLCUtil() {
    }

    public static MachineSpecs getMachineSpecs() {
        MachineSpecs specs = new MachineSpecs();
        String arch = System.getProperty("os.arch", "");
        specs.hasArmV6 = arch.startsWith("arm");
        specs.hasArmV7 = arch.startsWith("armv7") || arch.startsWith("aarch64");
        specs.hasMips = arch.startsWith("mips");
        specs.processors = Runtime.getRuntime().availableProcessors();
        return specs;
    }

    public static final class MachineSpecs {
        public boolean hasArmV6;
        public boolean hasArmV7;
        public boolean hasMips;
        public float frequency;
        public float bogoMIPS;
        public int processors;
    }
}
