// Stand-in for LikeButton 0.2 (com.like), which no registry serves.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
