set -e
mvn -q dependency:copy-dependencies -Dmdep.stripVersion
t=target d=target/dependency
awk '/class/{t=$5} /0x/{n=$4; if(t=="style") gsub("_",".",n); sub(";","",$6); print "com.telmerio.malukutoto:" t "/" n " = " $6}' src/main/java/com/telmerio/malukutoto/R.java > $t/ids
aapt2 compile --dir src/main/res -o $t/res.zip
aapt2 link -I $d/android-all.jar --manifest src/main/AndroidManifest.xml --stable-ids $t/ids -o $t/app.apk $t/res.zip
unzip -qo $d/monitor.aar classes.jar -d $t
mvn test -DargLine=-Xbootclasspath/a:$t/classes.jar
