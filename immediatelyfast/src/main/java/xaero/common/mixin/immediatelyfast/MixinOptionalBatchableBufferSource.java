/*
 * Gives the batching buffer source a stored render-type slot through the IBufferSource interface,
 * and reports each buffer request's render type to the minimap core before the original method
 * runs.
 */
package xaero.common.mixin.immediatelyfast;

import net.minecraft.class_1921;
import net.raphimc.immediatelyfast.feature.core.BatchableBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import xaero.common.core.IBufferSource;
import xaero.common.core.XaeroMinimapCore;

@Mixin(value = BatchableBufferSource.class)
public class MixinOptionalBatchableBufferSource implements IBufferSource {
    /**
     * Starts as null and changes only through the setter below.
     */
    private class_1921 xaero_lastRenderType;
    @Override
    public class_1921 getXaero_lastRenderType() {
        return xaero_lastRenderType;
    }

    @Override
    public void setXaero_lastRenderType(class_1921 lastRenderType) {
        this.xaero_lastRenderType = lastRenderType;
    }

    /**
     * Index 1 is the render-type parameter, the first after this. Returning it unmodified means
     * the hook only observes the call and never alters it.
     */
    @ModifyVariable(method = "method_73477(Lnet/minecraft/class_1921;)Lnet/minecraft/class_4588;", at = @At("HEAD"), index = 1)
    public class_1921 onGetBuffer(class_1921 argument) {
        XaeroMinimapCore.onBufferSourceGetBuffer(this, argument);
        return argument;
    }
}
