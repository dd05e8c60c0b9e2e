/*
 * Formats an ad attribute as "label: value", so label Rooms with value 3 gives "Rooms: 3".
 */
package tj.somon.somontj.ui.detail

import tj.somon.somontj.ui.detail.adapter.AdAttributeItem

private object AdAttributeFormatter : Function1<AdAttributeItem, CharSequence> {
    override fun invoke(attribute: AdAttributeItem): CharSequence {
        return "${attribute.label}: ${attribute.value}"
    }
}
