/*
 * Callback reporting an edit click for a field, with optional attribute key.
 */
package tj.somon.somontj.view.util

import tj.somon.somontj.model.advert.FieldKey

interface OnFeatureEditBtnClickListener {
    fun onEditBtnClicked(key: FieldKey, attributeKey: String? = null)
}
