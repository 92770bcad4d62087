package com.ixvonia.ui.pet_track.bean.request;

/**
 * Body of uclgwapp/pet/info/update and /del: the pet is picked by petId; only the profile fields set are changed.
 */
public class UpdatePetRequest {
    private String mac;
    private String petId;
    private String petName;
    private String breed;
    private String avatar;
    private String sex;
    private String weight;
    private String age;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPetId(String petId) {
        this.petId = petId;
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
}
