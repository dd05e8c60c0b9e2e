// Stand-in for FishBun (com.sangcomz.fishbun), an image picker, written from the app's callers: picks images
// from the device's media through the system picker and hands them back as FishBun does.
package com.sangcomz.fishbun.adapter.image.impl;

/** Names Glide as the picker's image loader (the system picker here draws its own thumbnails). */
public class GlideAdapter {
}
