package edu.evsanix.uatlas.utility

/**
 * All possible layer types that we use.
 */
enum class LayerType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
     */
    HIGHLIGHT, PIN, SAFE_RIDE, IGNORE
}
