package com.ixvonia.ui.pet_track.bean.request;

/**
 * Body of uclgwapp/pet/info/add: the pet profile bound to the tracker mac in a scene.
 */
public class AddPetRequest {
    private String mac;
    private String petName;
    private String breed;
    private String avatar;
    private String sex;
    private String weight;
    private String age;
    private String scene;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
