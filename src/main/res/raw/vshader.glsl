// Full-screen quad: the camera frame is turned by uOrientationM, cropped by ratios, and mapped
// through the SurfaceTexture's uTransformM.
uniform mat4 uTransformM;
uniform mat4 uOrientationM;
uniform vec2 ratios;
attribute vec2 aPosition;
varying vec2 vTextureCoord;

void main() {
    gl_Position = vec4(aPosition, 0.0, 1.0);
    vec4 p = uOrientationM * vec4(aPosition * ratios, 0.0, 1.0);
    vTextureCoord = (uTransformM * vec4(p.xy * 0.5 + 0.5, 0.0, 1.0)).xy;
}
