#version 330

#moj_import <minecraft:dynamictransforms.glsl>

uniform sampler2D Sampler0;

layout(std140) uniform BRIGHTNESS {
    float Brightness;
};

layout(std140) uniform WITH_LIGHT {
    int WithLight;
};

in vec2 texCoord0;

out vec4 fragColor;

void main() {
    vec4 color = texture(Sampler0, texCoord0);
    // With light on, the map's color is scaled by its brightness.
    if (WithLight != 0) {
        color.rgb *= Brightness;
    }
    fragColor = color * ColorModulator;
}
