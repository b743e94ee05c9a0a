package com.bumptech.glide

/** Marker interface of the utility holders [CommonUtils] and [PictureUtils]; it has no members. */
interface BaseUtils
