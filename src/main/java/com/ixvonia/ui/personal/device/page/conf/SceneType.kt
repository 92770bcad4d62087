/*
 * Maps a scene type string to its localized title, its localized description, a background
 * drawable id and an icon drawable id. All four mappers use the same branches: PET, ITEM and HUMAN
 * each get their own resource, and every other value falls through to the flow resource.
 */
package com.ixvonia.ui.personal.device.page.conf

import android.content.Context

import com.ixvonia.ui.common.R

/**
 * Scene type constants.
 */
object SceneType {
    const val TYPE_PET = "PET"
    const val TYPE_ITEM = "ITEM"
    const val TYPE_HUMAN = "HUMAN"
    const val TYPE_FLOW = "FLOW"
    /**
     * TYPE_FLOW and TYPE_NONE have no branch of their own in any mapper below. Both reach the else
     * branches, so NONE is shown with the flow title, description and images.
     */
    const val TYPE_NONE = "NONE"

    /**
     * Accepts null, which, like any unknown string, returns the flow title.
     */
    fun translateSceneType(sceneType: String ?, context: Context): String {
        return when (sceneType) {
            TYPE_PET -> {
                context.getString(R.string.ui_personal_scene_type_pet_manager)
            }
            TYPE_ITEM -> {
                context.getString(R.string.ui_personal_scene_type_item)
            }
            TYPE_HUMAN -> {
                context.getString(R.string.ui_personal_scene_type_person)
            }
            else -> {
                context.getString(R.string.ui_personal_scene_type_flow)
            }
        }
    }

    /**
     * Unlike translateSceneType this takes a non-null type, so callers holding a nullable value
     * must resolve it first.
     */
    fun translateSceneDescription(sceneType: String,context: Context): String {
        return when (sceneType) {
            TYPE_PET -> {
                context.getString(R.string.ui_personal_scene_description_pet)
            }
            TYPE_ITEM -> {
                context.getString(R.string.ui_personal_scene_description_item)
            }
            TYPE_HUMAN -> {
                context.getString(R.string.ui_personal_scene_description_person)
            }
            else -> {
                context.getString(R.string.ui_personal_scene_description_flow)
            }
        }
    }

    /**
     * Returns the card background drawable; getSceneBgImageId returns the separate icon drawable
     * for the same type.
     */
    fun getSceneBgDrawableId(sceneType: String): Int {
        return when (sceneType) {
            TYPE_PET -> {
                R.drawable.ui_personal_scene_bg_pet
            }
            TYPE_ITEM -> {
                R.drawable.ui_personal_scene_bg_item
            }
            TYPE_HUMAN -> {
                R.drawable.ui_personal_scene_bg_human
            }
            else -> {
                R.drawable.ui_personal_scene_bg_flow
            }
        }
    }

    fun getSceneBgImageId(sceneType: String): Int {
        return when (sceneType) {
            TYPE_PET -> {
                R.drawable.ui_personal_icon_scene_pet
            }
            TYPE_ITEM -> {
                R.drawable.ui_personal_icon_scene_item
            }
            TYPE_HUMAN -> {
                R.drawable.ui_personal_icon_scene_human
            }
            else -> {
                R.drawable.ui_personal_icon_scene_flow
            }
        }
    }
}
