/*
 * Holds one board tile's state: whether it is mined, its mark, whether it is open, and a display
 * code from 0 to 33 that setState splits into Gameboard STATE and LATCH. Counting and spreading
 * use the 3 by 3 by 3 cube around the tile, the tile itself included. Events power detector blocks
 * found within 32 blocks on each axis. Opening a tile with no mines near sets shouldRevSur, and
 * func_73660_a then opens the cube on a later tick, so empty areas spread across ticks. All fields
 * go to and from NBT under matching keys.
 */
package sweep.blocks;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

import sweep.blocks.listeners.DetectorBase;
import sweep.blocks.listeners.WinDetector;
import sweep.init.ModBlocks;

public class GameTileEntity extends TEBase implements ITickable {
	public boolean bomb = false;
	/**
	 * Holds 0 for unmarked, 1 for flagged and 2 for question-marked. revealTile refuses to open a
	 * tile at 1.
	 */
	public int flag = 0;
	public boolean shouldQuestion = false;
	public boolean reveal = false;
	/**
	 * Holds 0 for unmarked, 1 for open with no mines near, 2 for flag, 3 for question and 6 for
	 * mine. An open tile with n mined tiles in its cube holds 7 plus n, so 26 neighbours give the
	 * top value 33, which is the bound setState keeps.
	 */
	public int displayState = 0;
	public boolean shouldRevSur = false;
	int refTimer = 0;

	public void revealTile() {
		if (!this.reveal && this.flag != 1) {
			this.reveal = true;
			if (this.bomb) {
				this.setState(6);
				this.setDetector(ModBlocks.LOSEDETECTOR);
			} else {
				final List surMines = this.getSurMines();
				// The tile itself is not mined in this branch, so only the other tiles of the cube
				// count: two mines give code 9.
				if (this.bomb || this.getSurMines().contains(true)) {
					this.setState(Collections.frequency(surMines, true) + 7);
				} else {
					this.setState(1);
					this.shouldRevSur = true;
				}
			}
			this.setDetector(ModBlocks.REVEALDETECTOR);
			// Asks every WINDETECTOR in the 65 by 65 by 65 cube, 274,625 positions, to check
			// whether all tiles are open.
			for (int x = -32; x < 33; ++x) {
				for (int y = -32; y < 33; ++y) {
					for (int z = -32; z < 33; ++z) {
						final IBlockState blockState = this.field_145850_b.func_180495_p(this.field_174879_c.func_177982_a(x, y, z));
						if (blockState.func_177230_c() == ModBlocks.WINDETECTOR) {
							final WinDetector detector = (WinDetector) blockState.func_177230_c();
							detector.checkIfAllReveal(this.field_145850_b, this.field_174879_c.func_177982_a(x, y, z));
						}
					}
				}
			}
		}
		this.sendUpdates();
	}

	public void setDetector(final Block blType) {
		for (int x = -32; x < 33; ++x) {
			for (int y = -32; y < 33; ++y) {
				for (int z = -32; z < 33; ++z) {
					final IBlockState blockState = this.field_145850_b.func_180495_p(this.field_174879_c.func_177982_a(x, y, z));
					if (blockState.func_177230_c() == blType) {
						final BlockPos blPos = this.field_174879_c.func_177982_a(x, y, z);
						final IBlockState st = this.field_145850_b.func_180495_p(blPos);
						final DetectorBase bl = (DetectorBase) st.func_177230_c();
						// Detectors that are already powered are skipped, so a second event within
						// the same pulse neither re-triggers nor extends it. blType must be a
						// DetectorBase for the cast.
						if (!st.func_177229_b(DetectorBase.POWERED)) {
							this.field_145850_b.func_180501_a(blPos, st.func_177226_a(DetectorBase.POWERED, true), 3);
							this.field_145850_b.func_175704_b(blPos, blPos);
							this.field_145850_b.func_175685_c(blPos, bl, false);
							this.field_145850_b.func_175684_a(blPos, bl, 10);
						}
					}
				}
			}
		}
	}

	public void shiftFunc() {
		++this.flag;
		// Without shouldQuestion the mark cycles 0, 1, 0, and with it 0, 1, 2, 0. For example,
		// flag 1 becomes 2 and is reset to 0 when shouldQuestion is false.
		if (this.flag > 1 && !this.shouldQuestion) {
			this.flag = 0;
		} else if (this.flag > 2) {
			this.flag = 0;
		}
		switch (this.flag) {
		case 1: {
			this.setState(2);
			this.setDetector(ModBlocks.FLAGDETECTOR);
			break;
		}
		case 2: {
			this.setState(3);
			this.setDetector(ModBlocks.QUESTIONDETECTOR);
			break;
		}
		case 0: {
			this.setState(0);
			this.setDetector(ModBlocks.UNFLAGDETECTOR);
			break;
		}
		}
		this.sendUpdates();
	}

	public void revealSurTiles() {
		// This tile is in its own cube and already open, so its own revealTile call only resends
		// updates. Neighbours with no mines near set their own shouldRevSur and carry the spread
		// on.
		for (final GameTileEntity tile : this.getSurTiles()) {
			tile.revealTile();
			tile.sendUpdates();
		}
		this.sendUpdates();
	}

	public List<GameTileEntity> getSurTiles() {
		final List<GameTileEntity> sur = Lists.newArrayList();
		for (int x = -1; x < 2; ++x) {
			for (int y = -1; y < 2; ++y) {
				for (int z = -1; z < 2; ++z) {
					final TileEntity TE = this.field_145850_b.func_175625_s(this.field_174879_c.func_177982_a(x, y, z));
					if (TE instanceof GameTileEntity) {
						sur.add((GameTileEntity) TE);
					}
				}
			}
		}
		while (sur.remove(null)) {}
		this.sendUpdates();
		return sur;
	}

	public List<Boolean> getSurMines() {
		final List<GameTileEntity> sur = this.getSurTiles();
		final List<Boolean> mines = Lists.newArrayList();
		final Iterator<GameTileEntity> i = sur.iterator();
		while (i.hasNext()) {
			final GameTileEntity tile = i.next();
			mines.add(tile.bomb);
			i.remove();
		}
		this.sendUpdates();
		return mines;
	}

	public List<Integer> getSurDisState() {
		final List<GameTileEntity> sur = this.getSurTiles();
		final List<Integer> displayStates = Lists.newArrayList();
		final Iterator<GameTileEntity> i = sur.iterator();
		while (i.hasNext()) {
			final GameTileEntity tile = i.next();
			displayStates.add(tile.displayState);
			i.remove();
		}
		this.sendUpdates();
		return displayStates;
	}

	private IBlockState getState() {
		return this.field_145850_b.func_180495_p(this.field_174879_c);
	}

	public void setState(int state) {
		// Wraps out-of-range codes, so -1 becomes 33 and 34 becomes 0.
		state = ((state < 0) ? 33 : state);
		state = ((state > 33) ? 0 : state);
		this.displayState = state;
		// Splits the code as code mod 16 and code / 16, so 20 becomes STATE 4 with LATCH 1, and 33
		// becomes STATE 1 with LATCH 2.
		this.field_145850_b.func_175656_a(this.field_174879_c, this.getState()
				.func_177226_a(Gameboard.STATE, state % 16)
				.func_177226_a(Gameboard.LATCH, state / 16));
		this.sendUpdates();
	}

	public void func_73660_a() {
		if (!this.field_145850_b.field_72995_K) {
			this.sendUpdates();
			final List<Boolean> mines = this.getSurMines();
			while (mines.remove(Boolean.valueOf(false))) {}
			// Recounts an open numbered tile (code 8 or more) whose count no longer matches, or an
			// empty open tile that now has mines near. A tile at 9 with one mine left in its cube
			// becomes 8.
			if ((this.reveal && this.displayState - 7 > 0 && this.displayState - 7 != mines.size())
					|| (this.displayState == 1 && 0 != mines.size())) {
				this.setState((mines.size() == 0) ? 1 : (mines.size() + 7));
			}
			this.setState(this.displayState);
			// refTimer advances only while shouldRevSur is set. It reaches 2 on the second such
			// tick, which opens the cube and resets both fields.
			if (this.shouldRevSur && ++this.refTimer > 1) {
				this.revealSurTiles();
				this.shouldRevSur = false;
				this.refTimer = 0;
			}
		}
	}

	public void func_145839_a(final NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.bomb = compound.func_74767_n("bomb");
		this.flag = compound.func_74762_e("flag");
		this.shouldQuestion = compound.func_74767_n("shouldQuestion");
		this.reveal = compound.func_74767_n("reveal");
		this.displayState = compound.func_74762_e("displayState");
		this.shouldRevSur = compound.func_74767_n("shouldRevSur");
		this.refTimer = compound.func_74762_e("refTimer");
	}

	public NBTTagCompound func_189515_b(final NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74757_a("bomb", this.bomb);
		compound.func_74768_a("flag", this.flag);
		compound.func_74757_a("shouldQuestion", this.shouldQuestion);
		compound.func_74757_a("reveal", this.reveal);
		compound.func_74768_a("displayState", this.displayState);
		compound.func_74757_a("shouldRevSur", this.shouldRevSur);
		compound.func_74768_a("refTimer", this.refTimer);
		return compound;
	}

	@Nullable
	public SPacketUpdateTileEntity func_189518_D_() {
		return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.func_189517_E_());
	}

	public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(new NBTTagCompound());
	}

	public void onDataPacket(final NetworkManager net, final SPacketUpdateTileEntity pkt) {
		super.onDataPacket(net, pkt);
		this.handleUpdateTag(pkt.func_148857_g());
	}

	void sendUpdates() {
		this.func_70296_d();
		this.sync();
	}
}
