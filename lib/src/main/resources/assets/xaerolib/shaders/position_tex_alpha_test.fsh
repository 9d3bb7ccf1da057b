#version 330

#moj_import <minecraft:dynamictransforms.glsl>

uniform sampler2D Sampler0;

layout(std140) uniform DISCARD_ALPHA {
    float DiscardAlpha;
};

in vec2 texCoord0;

out vec4 fragColor;

void main() {
    vec4 color = texture(Sampler0, texCoord0) * ColorModulator;
    if (color.a < DiscardAlpha) {
        discard;
    }
    fragColor = color;
}
