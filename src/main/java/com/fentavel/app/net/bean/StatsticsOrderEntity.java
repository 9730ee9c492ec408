/*
 * Keeps three int counts with getters and setters; each starts at 0 and accepts any int, negatives
 * included.
 */
package com.fentavel.app.net.bean;

public class StatsticsOrderEntity {

    /**
     * Being primitives, these never read as null, so an unset count looks the same as a real zero.
     */
    private int cartCount;
    private int favoriteCount;
    private int userCouponCount;

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getUserCouponCount() {
        return userCouponCount;
    }

    public void setUserCouponCount(int userCouponCount) {
        this.userCouponCount = userCouponCount;
    }
}
