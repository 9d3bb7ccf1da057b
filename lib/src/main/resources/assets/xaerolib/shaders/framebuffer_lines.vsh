#version 330

#moj_import <minecraft:dynamictransforms.glsl>
#moj_import <minecraft:projection.glsl>

layout(std140) uniform FRAME_SIZE {
    vec2 FrameSize;
};

in vec3 Position;
in vec4 Color;
in vec3 Normal;
in float LineWidth;

out vec4 vertexColor;

void main() {
    vec4 start = ProjMat * ModelViewMat * vec4(Position, 1.0);
    vec4 end = ProjMat * ModelViewMat * vec4(Position + Normal, 1.0);
    vec2 direction = normalize((end.xy / end.w - start.xy / start.w) * FrameSize);
    // Each end of a line comes twice, pushed to either side by half of LineWidth pixels.
    vec2 offset = vec2(-direction.y, direction.x) * LineWidth / FrameSize;
    if (gl_VertexID % 2 == 1) {
        offset = -offset;
    }
    gl_Position = vec4(start.xy + offset * start.w, start.zw);
    vertexColor = Color;
}
