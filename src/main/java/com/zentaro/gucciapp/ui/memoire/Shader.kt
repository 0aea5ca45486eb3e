/*
 * A GL program built from a vertex and a fragment shader kept in res/raw. setProgram reads,
 * compiles and links them on the current GL context and throws with the GL log when one fails;
 * useProgram makes it current, and getHandle gives the location of an attribute or, failing that,
 * a uniform of that name (looked up once, then cached).
 */
package com.zentaro.gucciapp.ui.memoire

import android.content.Context
import android.opengl.GLES20

class Shader {

    private var program = 0
    private val handles = mutableMapOf<String, Int>()

    fun setProgram(vertexShaderRawId: Int, fragmentShaderRawId: Int, context: Context) {
        val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, readRaw(context, vertexShaderRawId))
        val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, readRaw(context, fragmentShaderRawId))
        val newProgram = GLES20.glCreateProgram()
        GLES20.glAttachShader(newProgram, vertexShader)
        GLES20.glAttachShader(newProgram, fragmentShader)
        GLES20.glLinkProgram(newProgram)
        val status = IntArray(1)
        GLES20.glGetProgramiv(newProgram, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] != GLES20.GL_TRUE) {
            val log = GLES20.glGetProgramInfoLog(newProgram)
            GLES20.glDeleteProgram(newProgram)
            GLES20.glDeleteShader(vertexShader)
            GLES20.glDeleteShader(fragmentShader)
            throw RuntimeException(log)
        }
        program = newProgram
        handles.clear()
    }

    fun useProgram() {
        GLES20.glUseProgram(program)
    }

    fun getHandle(name: String): Int = handles.getOrPut(name) {
        GLES20.glGetAttribLocation(program, name).takeIf { it != -1 }
            ?: GLES20.glGetUniformLocation(program, name)
    }

    private fun readRaw(context: Context, rawId: Int): String =
        context.resources.openRawResource(rawId).bufferedReader().use { it.readText() }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            val log = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw RuntimeException(log)
        }
        return shader
    }
}
