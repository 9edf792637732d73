// Stand-in for Minecraft (not the game itself): a block with gravity (falling is not simulated).
package net.minecraft.block;

public class FallingBlock extends Block {
	public FallingBlock(Block.Properties properties) {
		super(properties);
	}
}
