/*
 * Stand-in for the wsneakers try-on core SDK (no registry serves that SDK, whose real work is a
 * native camera renderer): only the pipeline-quality choice the project's WSneakersApi names.
 */
package by.elmera.wsneakers.sdk

object WsneakersCoreSDK {
    const val VERSION = "stand-in"

    enum class PipelineQuality { LOW, MEDIUM, HIGH }
}
