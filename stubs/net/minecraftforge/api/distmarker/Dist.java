// Stand-in for Forge (not Forge itself): the physical sides. Client and server share one JVM here.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
