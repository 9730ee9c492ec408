package com.fentavel.app.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * id —— 主键
 * user_id —— 用户id
 * status —— 状态
 * group_no —— 组合流水号
 * group_count —— 可组合数
 * current_count —— 当前组合数
 * expired_at —— 过期时间
 * created_at —— 创建时间
 * label —— 标签名称
 * promotion_id —— 关联的促销id
 * product_id —— 关联的商品产品id
 */
public class JoinDto implements Serializable {

    /**
     * Counts are strings. Compare group_count and current_count after parsing, because as text
     * "10" sorts before "9".
     */
    public String id;//         组合主键
    public String user_id;//用户id
    public String status;//           状态
    public String group_no;//       组合流水号
    public String group_count;//      可组合数
    public String current_count;//          当前组合数
    public String name;
    public String created_at;
    public String expired_at;//        过期时间
    public String label;
    /**
     * data is a list of the same type, and followers nests another JoinDto.
     */
    public List<JoinDto> data;
    /**
     * src_id is an int, so it reads 0 until set.
     */
    public int src_id;//       来源id


    // 组合信息
    public String type;
    public String type_label;//         类型标签
    public String promotion_id;//        关联的促销id

    public String product_id;//关联的商品产品id
    public String is_owner;//    是否是组长


    public UserDto user;
    public UserDto owner;
    public JoinDto followers;

}
