package com.bumptech.glide

/** Marks the merged utility holders ([CommonUtils], [PictureUtils]); it has no members. */
interface BaseUtils
