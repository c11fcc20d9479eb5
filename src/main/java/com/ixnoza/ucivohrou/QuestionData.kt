/*
 * Builds the quiz's question bank for a list of themes. Multiplication and division are generated
 * from random factor pairs on every call, ten new pairs for each difficulty, so two calls return
 * different questions. The other themes are parsed from the pipe-separated tables below them, so
 * they come out the same every time. Both paths pass each question's texts, keyed by language set,
 * to question(). That method spreads them over the fixed CS, EN, PL, RO, UK slots of Question and
 * leaves null any set a theme lacks. The only state is the unseeded Random shared by all calls on
 * one instance.
 */
package com.ixnoza.ucivohrou

import java.util.Random

/**
 * The question bank. Ids are the theme's ordinal times 1000 plus the question's index in its
 * theme, so they are unique across themes. The number themes are computed anew on each call; the
 * fact themes are read from compact rows, one a question.
 */
class QuestionData {

    /**
     * Unseeded, so the factor pairs and the offsets of the wrong number answers change from run to
     * run and from call to call. A test that needs the right answer of a number card must
     * therefore work it out from the card's text.
     */
    private val random = Random()

    /**
     * Themes are handled in the order given and their lists are joined. A theme passed twice gives
     * its questions twice; for a number theme that means two different random sets under the same
     * ids.
     */
    fun createQuestions(themes: List<Theme>): List<Question> = themes.flatMap { theme ->
        when (theme) {
            // Only these two themes are generated. Every other theme goes to the table parser,
            // including one that factQuestions does not name.
            Theme.multiplication, Theme.division -> numberQuestions(theme)
            else -> factQuestions(theme)
        }
    }

    /**
     * Ten questions a difficulty, none asked twice in the theme, in every language. Difficulty
     * step n (1 to 10) takes factors a from n + 1 to 3n + 3 and b from 2 to n + 4: "a × b" asks
     * for the product, "a·b : b" for a. The wrong answers lie a little above and below the right
     * one.
     */
    private fun numberQuestions(theme: Theme): List<Question> {
        // questions.size doubles as a running index. It is the id offset of the next question and,
        // before each difficulty, the count of pairs already turned into questions.
        val questions = ArrayList<Question>()
        // All pairs so far, so that no question stands at two difficulties.
        val pairs = LinkedHashSet<Pair<Int, Int>>()
        // Difficulties are walked in enum order. The shared set keeps each step from reusing a
        // pair already used at an easier step.
        for (difficulty in Difficulty.values()) {
            val step = difficulty.ordinal + 1
            // The set grows to exactly 10 × step pairs, so each difficulty adds ten new ones. A
            // drawn pair that is already in the set is lost and drawn again. The loop always ends,
            // because the current range alone holds (2·step + 3)(step + 3) pairs, which is at
            // least 10 × step (20 against 10 at step 1).
            while (pairs.size < 10 * step) {
                // nextInt(k) gives 0 to k − 1. So a lies in step + 1 .. 3·step + 3 and b lies in 2
                // .. step + 4. Step 1 draws a from 2 to 6 and b from 2 to 5; step 3 draws a from 4
                // to 12 and b from 2 to 7.
                pairs.add(Pair(step + 1 + random.nextInt(2 * step + 3), 2 + random.nextInt(step + 3)))
            }
            // LinkedHashSet keeps insertion order. Dropping the questions.size pairs already used,
            // 10 × (step − 1) of them, leaves just the ten added at this step; an unordered set
            // would mix old and new pairs here.
            for ((a, b) in pairs.drop(questions.size)) {
                // Division shows the product as the dividend: pair (7, 3) reads "21 : 3" with
                // answer 7, while multiplication reads "7 × 3" with answer 21. The pairs are
                // distinct and b fixes a, so no text appears twice in a theme.
                val text = if (theme == Theme.multiplication) "$a × $b" else "${a * b} : $b"
                val answer = if (theme == Theme.multiplication) a * b else a
                // The wrong answers lie within spread of the right one. Answer 7 gives spread 1,
                // so nextInt(1) is 0 and the choices are 8 and 6. Answer 42 gives spread 5, so the
                // higher wrong answer is 43 to 47 and the lower is 37 to 41.
                val spread = 1 + answer / 10
                // The order is question, right answer, higher wrong answer, lower wrong answer,
                // and the wrong ones never equal the right one or each other. The smallest
                // possible answer is 2 (division at step 1 with a = 2), so the lower wrong answer
                // is never below 1.
                val texts = listOf(text, "$answer", "${answer + 1 + random.nextInt(spread)}", "${answer - 1 - random.nextInt(spread)}")
                // Numbers read the same everywhere, so one text list goes to every language set
                // and every language is listed. The id counts across the whole theme: 0 to 9 at
                // the first difficulty, 10 to 19 at the second, and so on.
                questions.add(question(theme.ordinal * 1000 + questions.size, theme, difficulty, Language.values().toList(), SETS.associateWith { texts }))
            }
        }
        return questions
    }

    /**
     * Rows read "difficulty|question;answer|question;answer|...", a column for each language set
     * of the theme in the order given here; a column without ";answer" takes the answer of the
     * column before it. The two wrong answers of a question are the next two other answers among
     * the theme's questions of the same difficulty, in row order and wrapping around.
     */
    private fun factQuestions(theme: Theme): List<Question> {
        // Picks the table, the language sets its columns stand for, and the languages listed on
        // its questions. Column i of a row becomes the texts of sets[i], so sets must follow the
        // table's column order. A row with fewer columns than sets fails with an index error at
        // columns[index][set], while extra columns are ignored.
        val (sets, languages, rows) = when (theme) {
            Theme.capitalCities -> Triple(SETS, Language.values().toList(), CAPITAL_CITIES)
            Theme.chemicalElements -> Triple(SETS, Language.values().toList(), CHEMICAL_ELEMENTS)
            // Literature has only Czech, English and Polish columns. Its Romanian and Ukrainian
            // texts therefore stay null, and those languages are not in its list.
            Theme.literature -> Triple(listOf("CS", "EN", "PL"), listOf(Language.czech, Language.slovak, Language.polish, Language.english), LITERATURE)
            else -> Triple(listOf("CS", "EN"), listOf(Language.czech, Language.slovak, Language.english), HISTORICAL_DATES)
        }
        // trim drops the newline that opens and closes each raw string, so no empty first or last
        // row is parsed. Field 0 of each row is its difficulty and the rest are the language
        // columns.
        val fields = rows.trim().lines().map { it.split("|") }
        // columns[row][set] is the question and its right answer in that set.
        val columns = fields.map { row ->
            var answer = ""
            // answer starts empty for every row and is overwritten only by a column that has
            // ";answer". The also block runs before `to answer` reads the variable, so a column's
            // own answer wins. In the Germany row, the Polish "Niemcy" and Romanian "Germania"
            // columns take "Berlin" from the English column before them, not the Czech "Berlín".
            row.drop(1).map { column -> column.split(";").also { if (it.size > 1) answer = it[1] }[0] to answer }
        }
        // The row indices of each difficulty, in row order.
        val groups = fields.indices.groupBy { fields[it][0] }
        // Rows keep their table order, so a question's id ends in its row index. Germany, the
        // second capital-city row, gets theme.ordinal × 1000 + 1.
        return fields.indices.map { index ->
            val group = groups.getValue(fields[index][0])
            val position = group.indexOf(index)
            // The rotation starts right after this row and wraps. In a difficulty with rows [0, 1,
            // 2, 3, 4, 5], row 1 sees [2, 3, 4, 5, 0], so Germany takes the Italy and Japan
            // answers, Řím and Tokio, in Czech.
            val others = group.drop(position + 1) + group.take(position)
            // Each set is handled on its own. A question's English wrong answers come from the
            // English answers of the same rows and so stay in that language.
            val texts = sets.indices.associate { set ->
                val (text, answer) = columns[index][set]
                // Answers equal to the right one are removed and repeats are collapsed, so the two
                // wrong answers always differ from the right answer and from each other. The group
                // must hold at least two other distinct answers in every set, or wrong[1] throws.
                val wrong = others.map { columns[it][set].second }.filter { it != answer }.distinct()
                sets[set] to listOf(text, answer, wrong[0], wrong[1])
            }
            // A first field of n picks the nth Difficulty, so "1" gives the first. A field that is
            // not a number, or that goes past the enum, throws.
            question(theme.ordinal * 1000 + index, theme, Difficulty.values()[fields[index][0].toInt() - 1], languages, texts)
        }
    }

    /**
     * texts maps a language set to its question, right answer and two wrong answers.
     */
    private fun question(id: Int, theme: Theme, difficulty: Difficulty, languages: List<Language>, texts: Map<String, List<String>>): Question {
        // texts[set] is null for a set the theme has no column for, so every slot of that set
        // reaches Question as null. Index 0 to 3 are the question, the right answer and the two
        // wrong answers.
        fun text(set: String, index: Int) = texts[set]?.get(index)
        // Arguments are positional: the four texts of each set in the fixed order CS, EN, PL, RO,
        // UK, then theme, difficulty and languages.
        return Question(id, text("CS", 0), text("CS", 1), text("CS", 2), text("CS", 3),
                text("EN", 0), text("EN", 1), text("EN", 2), text("EN", 3),
                text("PL", 0), text("PL", 1), text("PL", 2), text("PL", 3),
                text("RO", 0), text("RO", 1), text("RO", 2), text("RO", 3),
                text("UK", 0), text("UK", 1), text("UK", 2), text("UK", 3),
                theme, difficulty, languages)
    }

    /**
     * SETS is both the column order of the capital-city and element tables and the key set every
     * number question fills.
     */
    companion object {
        /** The language sets Question takes texts in; Slovak reads the Czech ones. */
        private val SETS = listOf("CS", "EN", "PL", "RO", "UK")
    }
}

// Columns: CS, EN, PL, RO, UK.
private const val CAPITAL_CITIES = """
1|Francie;Paříž|France;Paris|Francja;Paryż|Franța;Paris|Франція;Париж
1|Německo;Berlín|Germany;Berlin|Niemcy|Germania|Німеччина;Берлін
1|Itálie;Řím|Italy;Rome|Włochy;Rzym|Italia;Roma|Італія;Рим
1|Japonsko;Tokio|Japan;Tokyo|Japonia;Tokio|Japonia;Tokyo|Японія;Токіо
1|Španělsko;Madrid|Spain|Hiszpania;Madryt|Spania;Madrid|Іспанія;Мадрид
1|Rusko;Moskva|Russia;Moscow|Rosja;Moskwa|Rusia;Moscova|Росія;Москва
2|Spojené království;Londýn|United Kingdom;London|Wielka Brytania;Londyn|Regatul Unit;Londra|Велика Британія;Лондон
2|USA;Washington|USA|USA;Waszyngton|SUA;Washington|США;Вашингтон
2|Čína;Peking|China;Beijing|Chiny;Pekin|China;Beijing|Китай;Пекін
2|Řecko;Athény|Greece;Athens|Grecja;Ateny|Grecia;Atena|Греція;Афіни
2|Portugalsko;Lisabon|Portugal;Lisbon|Portugalia;Lizbona|Portugalia;Lisabona|Португалія;Лісабон
2|Rakousko;Vídeň|Austria;Vienna|Austria;Wiedeń|Austria;Viena|Австрія;Відень
3|Polsko;Varšava|Poland;Warsaw|Polska;Warszawa|Polonia;Varșovia|Польща;Варшава
3|Česko;Praha|Czechia;Prague|Czechy;Praga|Cehia|Чехія;Прага
3|Maďarsko;Budapešť|Hungary;Budapest|Węgry;Budapeszt|Ungaria;Budapesta|Угорщина;Будапешт
3|Švédsko;Stockholm|Sweden|Szwecja;Sztokholm|Suedia;Stockholm|Швеція;Стокгольм
3|Norsko;Oslo|Norway|Norwegia|Norvegia|Норвегія;Осло
3|Irsko;Dublin|Ireland|Irlandia|Irlanda|Ірландія;Дублін
3|Ukrajina;Kyjev|Ukraine;Kyiv|Ukraina;Kijów|Ucraina;Kiev|Україна;Київ
4|Kanada;Ottawa|Canada|Kanada|Canada|Канада;Оттава
4|Austrálie;Canberra|Australia|Australia|Australia|Австралія;Канберра
4|Turecko;Ankara|Turkey|Turcja|Turcia|Туреччина;Анкара
4|Dánsko;Kodaň|Denmark;Copenhagen|Dania;Kopenhaga|Danemarca;Copenhaga|Данія;Копенгаген
4|Finsko;Helsinky|Finland;Helsinki|Finlandia|Finlanda|Фінляндія;Гельсінкі
4|Belgie;Brusel|Belgium;Brussels|Belgia;Bruksela|Belgia;Bruxelles|Бельгія;Брюссель
4|Argentina;Buenos Aires|Argentina|Argentyna|Argentina|Аргентина;Буенос-Айрес
4|Brazílie;Brasília|Brazil|Brazylia|Brazilia|Бразилія;Бразиліа
5|Egypt;Káhira|Egypt;Cairo|Egipt;Kair|Egipt;Cairo|Єгипет;Каїр
5|Indie;Nové Dillí|India;New Delhi|Indie;Nowe Delhi|India;New Delhi|Індія;Нью-Делі
5|Chorvatsko;Záhřeb|Croatia;Zagreb|Chorwacja;Zagrzeb|Croația;Zagreb|Хорватія;Загреб
5|Slovensko;Bratislava|Slovakia|Słowacja;Bratysława|Slovacia;Bratislava|Словаччина;Братислава
5|Rumunsko;Bukurešť|Romania;Bucharest|Rumunia;Bukareszt|România;București|Румунія;Бухарест
5|Bulharsko;Sofie|Bulgaria;Sofia|Bułgaria|Bulgaria|Болгарія;Софія
5|Írán;Teherán|Iran;Tehran|Iran;Teheran|Iran|Іран;Тегеран
5|Jižní Korea;Soul|South Korea;Seoul|Korea Południowa;Seul|Coreea de Sud|Південна Корея;Сеул
6|Island;Reykjavík|Iceland|Islandia|Islanda|Ісландія;Рейк'явік
6|Thajsko;Bangkok|Thailand|Tajlandia|Thailanda|Таїланд;Бангкок
6|Srbsko;Bělehrad|Serbia;Belgrade|Serbia;Belgrad|Serbia|Сербія;Белград
6|Peru;Lima|Peru|Peru|Peru|Перу;Ліма
6|Keňa;Nairobi|Kenya|Kenia|Kenya|Кенія;Найробі
6|Vietnam;Hanoj|Vietnam;Hanoi|Wietnam|Vietnam|В'єтнам;Ханой
6|Kuba;Havana|Cuba|Kuba;Hawana|Cuba;Havana|Куба;Гавана
6|Litva;Vilnius|Lithuania|Litwa;Wilno|Lituania;Vilnius|Литва;Вільнюс
7|Lotyšsko;Riga|Latvia|Łotwa;Ryga|Letonia;Riga|Латвія;Рига
7|Estonsko;Tallinn|Estonia|Estonia|Estonia|Естонія;Таллінн
7|Slovinsko;Lublaň|Slovenia;Ljubljana|Słowenia;Lublana|Slovenia;Ljubljana|Словенія;Любляна
7|Maroko;Rabat|Morocco|Maroko|Maroc|Марокко;Рабат
7|Saúdská Arábie;Rijád|Saudi Arabia;Riyadh|Arabia Saudyjska;Rijad|Arabia Saudită;Riad|Саудівська Аравія;Ер-Ріяд
7|Filipíny;Manila|Philippines|Filipiny|Filipine|Філіппіни;Маніла
7|Kolumbie;Bogotá|Colombia|Kolumbia;Bogota|Columbia;Bogotá|Колумбія;Богота
7|Irák;Bagdád|Iraq;Baghdad|Irak;Bagdad|Irak|Ірак;Багдад
7|Pákistán;Islámábád|Pakistan;Islamabad|Pakistan|Pakistan|Пакистан;Ісламабад
8|Kazachstán;Astana|Kazakhstan|Kazachstan|Kazahstan|Казахстан;Астана
8|Nepál;Káthmándú|Nepal;Kathmandu|Nepal;Katmandu|Nepal;Kathmandu|Непал;Катманду
8|Etiopie;Addis Abeba|Ethiopia;Addis Ababa|Etiopia;Addis Abeba|Etiopia|Ефіопія;Аддис-Абеба
8|Venezuela;Caracas|Venezuela|Wenezuela|Venezuela|Венесуела;Каракас
8|Gruzie;Tbilisi|Georgia|Gruzja|Georgia|Грузія;Тбілісі
8|Bělorusko;Minsk|Belarus|Białoruś;Mińsk|Belarus;Minsk|Білорусь;Мінськ
8|Sýrie;Damašek|Syria;Damascus|Syria;Damaszek|Siria;Damasc|Сирія;Дамаск
8|Afghánistán;Kábul|Afghanistan;Kabul|Afganistan|Afganistan|Афганістан;Кабул
8|Albánie;Tirana|Albania|Albania|Albania|Албанія;Тирана
9|Mongolsko;Ulánbátar|Mongolia;Ulaanbaatar|Mongolia;Ułan Bator|Mongolia;Ulan Bator|Монголія;Улан-Батор
9|Arménie;Jerevan|Armenia;Yerevan|Armenia;Erywań|Armenia;Erevan|Вірменія;Єреван
9|Moldavsko;Kišiněv|Moldova;Chișinău|Mołdawia;Kiszyniów|Republica Moldova;Chișinău|Молдова;Кишинів
9|Ázerbájdžán;Baku|Azerbaijan|Azerbejdżan|Azerbaidjan|Азербайджан;Баку
9|Severní Makedonie;Skopje|North Macedonia|Macedonia Północna|Macedonia de Nord|Північна Македонія;Скоп'є
9|Uzbekistán;Taškent|Uzbekistan;Tashkent|Uzbekistan;Taszkent|Uzbekistan;Tașkent|Узбекистан;Ташкент
9|Jordánsko;Ammán|Jordan;Amman|Jordania|Iordania|Йорданія;Амман
9|Ekvádor;Quito|Ecuador|Ekwador|Ecuador|Еквадор;Кіто
9|Uruguay;Montevideo|Uruguay|Urugwaj|Uruguay|Уругвай;Монтевідео
10|Tádžikistán;Dušanbe|Tajikistan;Dushanbe|Tadżykistan;Duszanbe|Tadjikistan;Dușanbe|Таджикистан;Душанбе
10|Laos;Vientiane|Laos|Laos;Wientian|Laos;Vientiane|Лаос;В'єнтьян
10|Paraguay;Asunción|Paraguay|Paragwaj|Paraguay|Парагвай;Асунсьйон
10|Madagaskar;Antananarivo|Madagascar|Madagaskar;Antananarywa|Madagascar;Antananarivo|Мадагаскар;Антананаріву
10|Ghana;Akkra|Ghana;Accra|Ghana;Akra|Ghana;Accra|Гана;Аккра
10|Katar;Dauhá|Qatar;Doha|Katar|Qatar|Катар;Доха
10|Omán;Maskat|Oman;Muscat|Oman;Maskat|Oman;Muscat|Оман;Маскат
10|Kambodža;Phnompenh|Cambodia;Phnom Penh|Kambodża|Cambodgia|Камбоджа;Пномпень
10|Uganda;Kampala|Uganda|Uganda|Uganda|Уганда;Кампала
10|Senegal;Dakar|Senegal|Senegal|Senegal|Сенегал;Дакар
"""

// Columns: CS, EN, PL, RO, UK; the symbol is the answer in every language.
private const val CHEMICAL_ELEMENTS = """
1|Vodík;H|Hydrogen|Wodór|Hidrogen|Водень
1|Kyslík;O|Oxygen|Tlen|Oxigen|Кисень
1|Uhlík;C|Carbon|Węgiel|Carbon|Вуглець
1|Železo;Fe|Iron|Żelazo|Fier|Залізо
1|Zlato;Au|Gold|Złoto|Aur|Золото
1|Stříbro;Ag|Silver|Srebro|Argint|Срібло
1|Měď;Cu|Copper|Miedź|Cupru|Мідь
2|Dusík;N|Nitrogen|Azot|Azot|Азот
2|Helium;He|Helium|Hel|Heliu|Гелій
2|Sodík;Na|Sodium|Sód|Sodiu|Натрій
2|Vápník;Ca|Calcium|Wapń|Calciu|Кальцій
2|Chlor;Cl|Chlorine|Chlor|Clor|Хлор
2|Hliník;Al|Aluminium|Glin|Aluminiu|Алюміній
2|Síra;S|Sulfur|Siarka|Sulf|Сірка
3|Draslík;K|Potassium|Potas|Potasiu|Калій
3|Hořčík;Mg|Magnesium|Magnez|Magneziu|Магній
3|Olovo;Pb|Lead|Ołów|Plumb|Свинець
3|Rtuť;Hg|Mercury|Rtęć|Mercur|Ртуть
3|Zinek;Zn|Zinc|Cynk|Zinc|Цинк
3|Cín;Sn|Tin|Cyna|Staniu|Олово
3|Křemík;Si|Silicon|Krzem|Siliciu|Кремній
3|Fosfor;P|Phosphorus|Fosfor|Fosfor|Фосфор
4|Neon;Ne|Neon|Neon|Neon|Неон
4|Uran;U|Uranium|Uran|Uraniu|Уран
4|Platina;Pt|Platinum|Platyna|Platină|Платина
4|Fluor;F|Fluorine|Fluor|Fluor|Фтор
4|Jod;I|Iodine|Jod|Iod|Йод
4|Nikl;Ni|Nickel|Nikiel|Nichel|Нікель
4|Lithium;Li|Lithium|Lit|Litiu|Літій
4|Titan;Ti|Titanium|Tytan|Titan|Титан
5|Argon;Ar|Argon|Argon|Argon|Аргон
5|Chrom;Cr|Chromium|Chrom|Crom|Хром
5|Mangan;Mn|Manganese|Mangan|Mangan|Манган
5|Kobalt;Co|Cobalt|Kobalt|Cobalt|Кобальт
5|Wolfram;W|Tungsten|Wolfram|Wolfram|Вольфрам
5|Plutonium;Pu|Plutonium|Pluton|Plutoniu|Плутоній
5|Bor;B|Boron|Bor|Bor|Бор
5|Brom;Br|Bromine|Brom|Brom|Бром
5|Radon;Rn|Radon|Radon|Radon|Радон
6|Stroncium;Sr|Strontium|Stront|Stronțiu|Стронцій
6|Baryum;Ba|Barium|Bar|Bariu|Барій
6|Arsen;As|Arsenic|Arsen|Arsen|Арсен
6|Cesium;Cs|Caesium|Cez|Cesiu|Цезій
6|Krypton;Kr|Krypton|Krypton|Kripton|Криптон
6|Xenon;Xe|Xenon|Ksenon|Xenon|Ксенон
6|Beryllium;Be|Beryllium|Beryl|Beriliu|Берилій
6|Radium;Ra|Radium|Rad|Radiu|Радій
6|Bismut;Bi|Bismuth|Bizmut|Bismut|Бісмут
7|Kadmium;Cd|Cadmium|Kadm|Cadmiu|Кадмій
7|Vanad;V|Vanadium|Wanad|Vanadiu|Ванадій
7|Selen;Se|Selenium|Selen|Seleniu|Селен
7|Polonium;Po|Polonium|Polon|Poloniu|Полоній
7|Iridium;Ir|Iridium|Iryd|Iridiu|Іридій
7|Palladium;Pd|Palladium|Pallad|Paladiu|Паладій
7|Zirkonium;Zr|Zirconium|Cyrkon|Zirconiu|Цирконій
7|Molybden;Mo|Molybdenum|Molibden|Molibden|Молібден
7|Germanium;Ge|Germanium|German|Germaniu|Германій
8|Gallium;Ga|Gallium|Gal|Galiu|Галій
8|Indium;In|Indium|Ind|Indiu|Індій
8|Rubidium;Rb|Rubidium|Rubid|Rubidiu|Рубідій
8|Thallium;Tl|Thallium|Tal|Taliu|Талій
8|Osmium;Os|Osmium|Osm|Osmiu|Осмій
8|Tantal;Ta|Tantalum|Tantal|Tantal|Тантал
8|Niob;Nb|Niobium|Niob|Niobiu|Ніобій
8|Tellur;Te|Tellurium|Tellur|Telur|Телур
8|Rhodium;Rh|Rhodium|Rod|Rodiu|Родій
9|Skandium;Sc|Scandium|Skand|Scandiu|Скандій
9|Lanthan;La|Lanthanum|Lantan|Lantan|Лантан
9|Neodym;Nd|Neodymium|Neodym|Neodim|Неодим
9|Ruthenium;Ru|Ruthenium|Ruten|Ruteniu|Рутеній
9|Hafnium;Hf|Hafnium|Hafn|Hafniu|Гафній
9|Rhenium;Re|Rhenium|Ren|Reniu|Реній
9|Thorium;Th|Thorium|Tor|Toriu|Торій
9|Francium;Fr|Francium|Frans|Franciu|Францій
9|Aktinium;Ac|Actinium|Aktyn|Actiniu|Актиній
9|Americium;Am|Americium|Ameryk|Americiu|Америцій
10|Praseodym;Pr|Praseodymium|Prazeodym|Praseodim|Празеодим
10|Promethium;Pm|Promethium|Promet|Prometiu|Прометій
10|Samarium;Sm|Samarium|Samar|Samariu|Самарій
10|Europium;Eu|Europium|Europ|Europiu|Європій
10|Gadolinium;Gd|Gadolinium|Gadolin|Gadoliniu|Гадоліній
10|Terbium;Tb|Terbium|Terb|Terbiu|Тербій
10|Dysprosium;Dy|Dysprosium|Dysproz|Disprosiu|Диспрозій
10|Holmium;Ho|Holmium|Holm|Holmiu|Гольмій
10|Erbium;Er|Erbium|Erb|Erbiu|Ербій
10|Thulium;Tm|Thulium|Tul|Tuliu|Тулій
10|Protaktinium;Pa|Protactinium|Protaktyn|Protactiniu|Протактиній
"""

// Columns: CS, EN, PL.
private const val LITERATURE = """
1|Romeo a Julie;William Shakespeare|Romeo and Juliet|Romeo i Julia
1|Malý princ;Antoine de Saint-Exupéry|The Little Prince|Mały Książę
1|Osudy dobrého vojáka Švejka;Jaroslav Hašek|The Good Soldier Švejk|Przygody dobrego wojaka Szwejka
1|Quo vadis;Henryk Sienkiewicz|Quo Vadis|Quo vadis
1|Harry Potter a Kámen mudrců;J. K. Rowlingová|Harry Potter and the Philosopher's Stone;J. K. Rowling|Harry Potter i Kamień Filozoficzny
1|Pán prstenů;J. R. R. Tolkien|The Lord of the Rings|Władca Pierścieni
2|Zločin a trest;F. M. Dostojevskij|Crime and Punishment;Fyodor Dostoevsky|Zbrodnia i kara;Fiodor Dostojewski
2|Válka a mír;Lev Tolstoj|War and Peace;Leo Tolstoy|Wojna i pokój;Lew Tołstoj
2|Don Quijote;Miguel de Cervantes|Don Quixote|Don Kichot
2|1984;George Orwell|Nineteen Eighty-Four|Rok 1984
2|Pan Tadeáš;Adam Mickiewicz|Pan Tadeusz|Pan Tadeusz
2|Bídníci;Victor Hugo|Les Misérables|Nędznicy
3|Válka s mloky;Karel Čapek|War with the Newts|Inwazja jaszczurów
3|Stařec a moře;Ernest Hemingway|The Old Man and the Sea|Stary człowiek i morze
3|Proměna;Franz Kafka|The Metamorphosis|Przemiana
3|Pýcha a předsudek;Jane Austenová|Pride and Prejudice;Jane Austen|Duma i uprzedzenie
3|Tři mušketýři;Alexandre Dumas|The Three Musketeers|Trzej muszkieterowie;Aleksander Dumas
3|Ohněm a mečem;Henryk Sienkiewicz|With Fire and Sword|Ogniem i mieczem
3|Alenka v říši divů;Lewis Carroll|Alice's Adventures in Wonderland|Alicja w Krainie Czarów
4|Mistr a Markétka;Michail Bulgakov|The Master and Margarita;Mikhail Bulgakov|Mistrz i Małgorzata;Michaił Bułhakow
4|Solaris;Stanisław Lem|Solaris|Solaris
4|Robinson Crusoe;Daniel Defoe|Robinson Crusoe|Przypadki Robinsona Crusoe
4|Ostrov pokladů;Robert Louis Stevenson|Treasure Island|Wyspa skarbów
4|Faust;Johann Wolfgang Goethe|Faust;Johann Wolfgang von Goethe|Faust;Johann Wolfgang Goethe
4|Hamlet;William Shakespeare|Hamlet|Hamlet
4|Dobrodružství Toma Sawyera;Mark Twain|The Adventures of Tom Sawyer|Przygody Tomka Sawyera
4|Jméno růže;Umberto Eco|The Name of the Rose|Imię róży
5|Anna Karenina;Lev Tolstoj|Anna Karenina;Leo Tolstoy|Anna Karenina;Lew Tołstoj
5|Sto roků samoty;Gabriel García Márquez|One Hundred Years of Solitude|Sto lat samotności
5|Obraz Doriana Graye;Oscar Wilde|The Picture of Dorian Gray|Portret Doriana Graya
5|Na západní frontě klid;Erich Maria Remarque|All Quiet on the Western Front|Na Zachodzie bez zmian
5|Velký Gatsby;F. Scott Fitzgerald|The Great Gatsby|Wielki Gatsby
5|Farao;Bolesław Prus|Pharaoh|Faraon
5|Nesnesitelná lehkost bytí;Milan Kundera|The Unbearable Lightness of Being|Nieznośna lekkość bytu
5|Drákula;Bram Stoker|Dracula|Drakula
6|Máj;Karel Hynek Mácha|May|Maj
6|Bratři Karamazovi;F. M. Dostojevskij|The Brothers Karamazov;Fyodor Dostoevsky|Bracia Karamazow;Fiodor Dostojewski
6|Paní Bovaryová;Gustave Flaubert|Madame Bovary|Pani Bovary
6|Kdo chytá v žitě;J. D. Salinger|The Catcher in the Rye|Buszujący w zbożu
6|Frankenstein;Mary Shelleyová|Frankenstein;Mary Shelley|Frankenstein
6|Evžen Oněgin;Alexandr Puškin|Eugene Onegin;Alexander Pushkin|Eugeniusz Oniegin;Aleksander Puszkin
6|Obsluhoval jsem anglického krále;Bohumil Hrabal|I Served the King of England|Obsługiwałem angielskiego króla
6|Hlava XXII;Joseph Heller|Catch-22|Paragraf 22
7|Loutka;Bolesław Prus|The Doll|Lalka
7|Proces;Franz Kafka|The Trial|Proces
7|Krev elfů;Andrzej Sapkowski|Blood of Elves|Krew elfów
7|Kouzelný vrch;Thomas Mann|The Magic Mountain|Czarodziejska góra
7|Stepní vlk;Hermann Hesse|Steppenwolf|Wilk stepowy
7|Na Větrné hůrce;Emily Brontëová|Wuthering Heights;Emily Brontë|Wichrowe Wzgórza
7|Čekání na Godota;Samuel Beckett|Waiting for Godot|Czekając na Godota
7|R.U.R.;Karel Čapek|R.U.R.|R.U.R.
7|Mrtvé duše;Nikolaj Gogol|Dead Souls;Nikolai Gogol|Martwe dusze;Mikołaj Gogol
8|Sedláci;Władysław Reymont|The Peasants|Chłopi
8|Srdce temnoty;Joseph Conrad|Heart of Darkness|Jądro ciemności
8|Plechový bubínek;Günter Grass|The Tin Drum|Blaszany bębenek
8|Žert;Milan Kundera|The Joke|Żart
8|Otcové a děti;Ivan Turgeněv|Fathers and Sons;Ivan Turgenev|Ojcowie i dzieci;Iwan Turgieniew
8|Višňový sad;Anton Čechov|The Cherry Orchard;Anton Chekhov|Wiśniowy sad;Antoni Czechow
8|Kyberiáda;Stanisław Lem|The Cyberiad|Cyberiada
8|Ferdydurke;Witold Gombrowicz|Ferdydurke|Ferdydurke
9|Příliš hlučná samota;Bohumil Hrabal|Too Loud a Solitude|Zbyt głośna samotność
9|Skořicové krámy;Bruno Schulz|The Street of Crocodiles|Sklepy cynamonowe
9|Povídky malostranské;Jan Neruda|Tales of the Little Quarter|Opowiadania małostrańskie
9|Císař;Ryszard Kapuściński|The Emperor|Cesarz
9|Hrdina naší doby;Michail Lermontov|A Hero of Our Time;Mikhail Lermontov|Bohater naszych czasów;Michaił Lermontow
9|Oblomov;Ivan Gončarov|Oblomov;Ivan Goncharov|Obłomow;Iwan Gonczarow
9|Muž bez vlastností;Robert Musil|The Man Without Qualities|Człowiek bez właściwości
9|Europeana;Patrik Ouředník|Europeana|Europeana
9|Knihy Jakubovy;Olga Tokarczuková|The Books of Jacob;Olga Tokarczuk|Księgi Jakubowe
10|Kordian;Juliusz Słowacki|Kordian|Kordian
10|Tango;Sławomir Mrożek|Tango|Tango
10|Nabarvené ptáče;Jerzy Kosinski|The Painted Bird|Malowany ptak;Jerzy Kosiński
10|Gargantua a Pantagruel;François Rabelais|Gargantua and Pantagruel|Gargantua i Pantagruel
10|Canterburské povídky;Geoffrey Chaucer|The Canterbury Tales|Opowieści kanterberyjskie
10|Largo desolato;Václav Havel|Largo Desolato|Largo desolato
10|Jeden den Ivana Děnisoviče;Alexandr Solženicyn|One Day in the Life of Ivan Denisovich;Aleksandr Solzhenitsyn|Jeden dzień Iwana Denisowicza;Aleksander Sołżenicyn
10|Hluk a vřava;William Faulkner|The Sound and the Fury|Wściekłość i wrzask
10|Soumrak dne;Kazuo Ishiguro|The Remains of the Day|Okruchy dnia
10|Ztracený ráj;John Milton|Paradise Lost|Raj utracony
"""

// Columns: CS, EN.
private const val HISTORICAL_DATES = """
1|Sametová revoluce;1989|Velvet Revolution
1|Konec druhé světové války v Evropě;1945|End of World War II in Europe
1|Kolumbus dorazil do Ameriky;1492|Columbus reaches America
1|Vznik Československa;1918|Founding of Czechoslovakia
1|Útoky z 11. září v USA;2001|September 11 attacks in the USA
1|První člověk na Měsíci;1969|First man on the Moon
2|Pád Berlínské zdi;1989|Fall of the Berlin Wall
2|Vznik samostatné České republiky;1993|Birth of the independent Czech Republic
2|Upálení Jana Husa;1415|Burning of Jan Hus
2|Začátek první světové války;1914|Outbreak of World War I
2|Invaze vojsk Varšavské smlouvy do Československa;1968|Warsaw Pact invasion of Czechoslovakia
2|Dobytí Bastily;1789|Storming of the Bastille
3|Vstup Česka do Evropské unie;2004|Czech Republic joins the European Union
3|Bitva na Bílé hoře;1620|Battle of White Mountain
3|Vyhlášení nezávislosti USA;1776|US Declaration of Independence
3|Mnichovská dohoda;1938|Munich Agreement
3|Potopení Titaniku;1912|Sinking of the Titanic
3|Založení Univerzity Karlovy;1348|Founding of Charles University
3|Útok na Pearl Harbor;1941|Attack on Pearl Harbor
4|Začátek druhé světové války;1939|Outbreak of World War II
4|Bitva u Slavkova;1805|Battle of Austerlitz
4|Rozpad Sovětského svazu;1991|Dissolution of the Soviet Union
4|Vylodění v Normandii;1944|Normandy landings
4|Komunistický převrat v Československu;1948|Communist coup in Czechoslovakia
4|Lutherových 95 tezí;1517|Luther's 95 Theses
4|Vstup Česka do NATO;1999|Czech Republic joins NATO
4|Atentát na Heydricha;1942|Assassination of Heydrich
4|Černobylská havárie;1986|Chernobyl disaster
5|Bitva u Hastingsu;1066|Battle of Hastings
5|První pražská defenestrace;1419|First Defenestration of Prague
5|Vydání Magny charty;1215|Magna Carta sealed
5|Atomová bomba na Hirošimu;1945|Atomic bombing of Hiroshima
5|Bitva u Waterloo;1815|Battle of Waterloo
5|Gagarin prvním člověkem ve vesmíru;1961|Gagarin becomes the first man in space
5|Pád Konstantinopole;1453|Fall of Constantinople
5|Korunovace Karla IV. římským císařem;1355|Charles IV crowned Holy Roman Emperor
6|Bitva u Lipan;1434|Battle of Lipany
6|Defenestrace místodržících na Pražském hradě;1618|Defenestration of the royal governors at Prague Castle
6|Krach na Wall Street;1929|Wall Street Crash
6|Říjnová revoluce v Rusku;1917|October Revolution in Russia
6|Bitva u Hradce Králové;1866|Battle of Königgrätz
6|Položení základního kamene Karlova mostu;1357|Foundation stone of Charles Bridge laid
6|Zavraždění Václava III.;1306|Murder of King Wenceslas III
6|Bitva na Moravském poli;1278|Battle on the Marchfeld
7|Sebeupálení Jana Palacha;1969|Self-immolation of Jan Palach
7|Vznik Protektorátu Čechy a Morava;1939|Establishment of the Protectorate of Bohemia and Moravia
7|Korunovace Karla Velikého císařem;800|Charlemagne crowned emperor
7|Majestát Rudolfa II.;1609|Letter of Majesty of Rudolf II
7|Bitva u Kresčaku;1346|Battle of Crécy
7|Zlatá bula sicilská;1212|Golden Bull of Sicily
7|Vypuštění Sputniku 1;1957|Launch of Sputnik 1
7|Kubánská krize;1962|Cuban Missile Crisis
7|Toleranční patent Josefa II.;1781|Patent of Toleration of Joseph II
8|Bitva u Domažlic;1431|Battle of Domažlice
8|Dekret kutnohorský;1409|Decree of Kutná Hora
8|Bitva u Moháče;1526|Battle of Mohács
8|Zavraždění Valdštejna;1634|Assassination of Wallenstein
8|Staroměstská exekuce 27 českých pánů;1621|Execution of 27 Bohemian leaders in Old Town Square
8|Vestfálský mír;1648|Peace of Westphalia
8|Bitva u Lepanta;1571|Battle of Lepanto
8|Nástup Marie Terezie na trůn;1740|Accession of Maria Theresa
9|Bitva u Sudoměře;1420|Battle of Sudoměř
9|Povýšení pražského biskupství na arcibiskupství;1344|Prague bishopric raised to an archbishopric
9|Bitva u Kressenbrunnu;1260|Battle of Kressenbrunn
9|Bitva u Kolína;1757|Battle of Kolín
9|Slovanský sjezd v Praze;1848|Slavic Congress in Prague
9|Položení základního kamene Národního divadla;1868|Foundation stone of the National Theatre laid
9|Bartolomějská noc;1572|St. Bartholomew's Day massacre
9|Edikt nantský;1598|Edict of Nantes
9|Bitva u Grunwaldu;1410|Battle of Grunwald
10|Vítězství Soběslava I. nad Lotharem III. u Chlumce;1126|Soběslav I defeats Lothair III at Chlumec
10|Zlatá bula Karla IV.;1356|Golden Bull of Charles IV
10|Bitva na Lechu;955|Battle of Lechfeld
10|Obnovení olomouckého biskupství;1063|Re-establishment of the Bishopric of Olomouc
10|Pragmatická sankce Karla VI.;1713|Pragmatic Sanction of Charles VI
10|Bitva u Ústí nad Labem;1426|Battle of Aussig
10|Obnovené zřízení zemské pro Čechy;1627|Renewed Land Ordinance for Bohemia
10|Bitva u Jankova;1645|Battle of Jankau
10|Říjnový diplom;1860|October Diploma
10|Bitva u Zborova;1917|Battle of Zborov (Czechoslovak Legion)
"""
