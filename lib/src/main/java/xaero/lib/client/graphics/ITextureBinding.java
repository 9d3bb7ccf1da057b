package xaero.lib.client.graphics;

/**
 * A texture bound by name in a render setup.
 */
public interface ITextureBinding {
}
