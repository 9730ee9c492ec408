package com.fentavel.app.net.bean;

import java.util.List;

public class CommentDto {

    private String score;
    private String comment;
    private List<String> images;
    private UserDto user;

    public String getScore() {
        return score;
    }

    public String getComment() {
        return comment;
    }

    public List<String> getImages() {
        return images;
    }

    public UserDto getUser() {
        return user;
    }
}
