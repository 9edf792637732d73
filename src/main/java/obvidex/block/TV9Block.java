/*
 * Defines a TV block that remembers which way it faces, together with its item, for the mod's
 * element system. initElements gives the element two suppliers: one builds CustomBlock, the other
 * wraps the registered block in an item. Forge then fills the static block field. CustomBlock
 * keeps a single FACING value in its state. That value is set on placement, changed by rotate and
 * mirror, and used to choose the shape. Using the block puts its coordinates and world into a map
 * and passes the map to TV9OnBlockRightClickedProcedure.
 */
package obvidex.block;

import obvidex.AmongusModElements;
import obvidex.procedures.TV9OnBlockRightClickedProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@AmongusModElements.ModElement.Tag
public class TV9Block extends AmongusModElements.ModElement {
    /**
     * Forge fills this in once the block named amongus:tv9 is registered; before then it reads
     * null.
     */
    @ObjectHolder("amongus:tv9")
    public static final Block block = null;

    public TV9Block(AmongusModElements instance) {
        super(instance, 494);
    }

    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The lambda reads block only when it runs, so it must run after registration has filled
        // that field, or the item would wrap null.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e).func_200948_a(-1.0F, 3.6E6F).func_200951_a(10));
            // The default state faces NORTH, so a state built before any placement logic still has
            // a valid FACING.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            this.setRegistryName("tv9");
        }

        @OnlyIn(Dist.CLIENT)
        public BlockRenderLayer func_180664_k() {
            return BlockRenderLayer.CUTOUT;
        }

        public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return false;
        }

        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        /**
         * Each case is a thin slab. For NORTH the corners span x from -0.2 to 1.2 and z from 0 to
         * 0.2, so it reaches 0.2 past each side. WEST and EAST cover x 0 to 0.2 and x 0.8 to 1,
         * both along z -0.2 to 1.2. The default covers z 0.8 to 1, and SOUTH is the only
         * horizontal value that reaches it.
         */
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
            switch(state.func_177229_b(FACING)) {
                case NORTH:
                    return VoxelShapes.func_197873_a(-0.2D, 0.0D, 0.0D, 1.2000000000000002D, 1.0D, 0.2D);
                case WEST:
                    return VoxelShapes.func_197873_a(0.0D, 0.0D, 1.2D, 0.2D, 1.0D, -0.2000000000000002D);
                case EAST:
                    return VoxelShapes.func_197873_a(1.0D, 0.0D, -0.2D, 0.8D, 1.0D, 1.2000000000000002D);
                default:
                    return VoxelShapes.func_197873_a(1.2D, 0.0D, 1.0D, -0.2000000000000002D, 1.0D, 0.8D);
            }
        }

        /**
         * FACING has to be added here; otherwise the constructor and the placement code would set
         * a property the state does not have.
         */
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(FACING);
        }

        public BlockState func_185499_a(BlockState state, Rotation rot) {
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        /**
         * Mirroring turns the state by whatever the mirror maps the current facing to, so FACING
         * is the only value that changes.
         */
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        public BlockState func_196258_a(BlockItemUseContext context) {
            // The new state starts from the default, and FACING is replaced by the direction read
            // from the placement context after the func_176734_d step.
            return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        }

        /**
         * If the loot table yields nothing, one TV9 item drops instead; any non-empty list is
         * returned unchanged.
         */
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            return !dropsOriginal.isEmpty() ? dropsOriginal : Collections.singletonList(new ItemStack(this, 1));
        }

        /**
         * The parent's result is discarded and true is always returned, so every use counts as
         * handled whatever the procedure does.
         */
        public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
            super.func_220051_a(state, world, pos, entity, hand, hit);
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();
            // The procedure looks values up by these exact keys; x, y and z are stored boxed as
            // Integer.
            Map<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", world);
            TV9OnBlockRightClickedProcedure.executeProcedure($_dependencies);
            return true;
        }
    }
}
