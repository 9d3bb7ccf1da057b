/*
 * Checks that a batchable buffer source, asked in turn for a render type built on the library's
 * lines pipeline and then one built on its map pipeline, reports the second through IBufferSource
 * as its last render type.
 */
package xaero.common.core;

import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_12247;
import net.minecraft.class_1921;
import net.raphimc.immediatelyfast.feature.core.BatchableBufferSource;

import org.junit.jupiter.api.Test;

import xaero.lib.client.graphics.XaeroRenderType;

class BufferSourceHookTest {
	@Test
	void lastRenderTypeIsTheOneLastAskedFor() {
		class_1921 lines = XaeroRenderType.createRenderType("lines", new class_12247.class_12248(XaeroRenderType.RP_LINES));
		class_1921 map = XaeroRenderType.createRenderType("map", new class_12247.class_12248(XaeroRenderType.RP_MAP));
		BatchableBufferSource source = new BatchableBufferSource();
		source.method_73477(lines);
		source.method_73477(map);
		assertSame(map, ((IBufferSource)(Object)source).getXaero_lastRenderType());
	}
}
