/*
 * Lists fixed emotes, each holding the display label that toString returns; Emotes matches that
 * label against interface actions to choose which emote to perform.
 */
package api;

public enum Emote {
    YES("Yes"),
    THINK("Think"),
    BECKON("Beckon"),
    DANCE("Dance"),
    CRY("Cry"),
    CLAP("Clap"),
    NO("No"),
    WAVE("Wave"),
	LAUGH("Laugh"),
	JIG("Jig"),
	BLOW_KISS("Blow Kiss"),
	SALUTE("Salute"),
    BOW("Bow"),
    SHRUG("Shrug"),
    JUMP_FOR_JOY("Jump for Joy"),
    SPIN("Spin"),
    PANIC("Panic"),
    ANGRY("Angry"),
	CHEER("Cheer"),
	YAWN("Yawn"),
	HEADBANG("Headbang"),
	RASPBERRY("Raspberry");

    private String name;
    Emote(String name){
        this.name = name;
	}
	
	public String toString(){
		return name;
	}
}
